/*
 * onCreate wires the views, builds the folder path and attaches a three-column grid, and onResume
 * starts CreationFolderScanTask against the same adapter. Selection state lives in the adapter and
 * is changed through toggleItemSelection, which also refreshes the count header. The delete button
 * asks for confirmation through a dialog using CreationDeleteConfirmListener and
 * CreationDeleteCancelListener. Back leaves selection mode before it leaves the activity.
 */
package creative.photo.frames.nature.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import java.io.File;
import java.util.List;

/**
 * My creations: a grid of the files in the creations folder, rescanned on each resume. A long
 * press starts selection mode, in which taps toggle and delete removes the selected files.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout defaultHeader, selectionHeader;
    TextView selectedCountText, noImageText;
    ImageView deleteButton;
    public AdView adView;
    /**
     * True while items are being picked. Back and deletion both reset it to false through
     * leaveSelectionMode.
     */
    public boolean selectionMode;
    // The creations folder, the one FinalActivity saves into and CreationFolderScanTask lists.
    public String filePath;
    CreationGalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_creation);
        defaultHeader = (LinearLayout) findViewById(R.id.layout_headerCR);
        selectionHeader = (LinearLayout) findViewById(R.id.layout_selectionCR);
        selectedCountText = (TextView) findViewById(R.id.txt_countCR);
        noImageText = (TextView) findViewById(R.id.txt_noimageCR);
        deleteButton = (ImageView) findViewById(R.id.btn_deleteCR);
        adView = (AdView) findViewById(R.id.adView_creation);
        deleteButton.setOnClickListener(this);

        // Built from the external storage root plus AppPaths.folderName. The trailing slash lets
        // file names be appended directly.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppPaths.folderName + "/";
        adapter = new CreationGalleryAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        // Ads load only when the isAdVisible resource is true. Otherwise the AdView gets no
        // request and no listener.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new CreationAdVisibilityListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new scan runs on every resume, so files saved while away appear on return.
        new CreationFolderScanTask(this, adapter).execute();
    }

    /**
     * Called when the scan has filled the adapter, and after a delete.
     */
    public void onCreationsLoaded() {
        // An empty grid shows the no-image text. Otherwise the text uses GONE, so it takes no
        // space.
        noImageText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void toggleItemSelection(int position) {
        adapter.toggleSelection(position);
        selectedCountText.setText(getString(R.string.selected_count, adapter.getSelectedCount()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_deleteCR) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.native_confirmationtitle);
            builder.setMessage(R.string.native_deletemessage);
            builder.setCancelable(false);
            builder.setPositiveButton("YES", new CreationDeleteConfirmListener(this));
            builder.setNegativeButton("CANCEL", new CreationDeleteCancelListener(this));
            builder.show();
        }
    }

    /**
     * Deletes the selected files. Positions come ascending, so they are removed from the highest
     * down and the lower ones still point at their files.
     */
    public void deleteSelectedCreations() {
        List<Integer> positions = adapter.getSelectedPositions();
        // Example: selected [1, 4] deletes position 4 first, then 1. Removing 1 first would shift
        // the file at 4 down to 3.
        for (int i = positions.size() - 1; i >= 0; i--) {
            int position = positions.get(i);
            new File(adapter.paths.get(position)).delete();
            adapter.removePath(position);
        }
        // Selection is cleared before the empty check, so the headers reset even when every file
        // was deleted.
        leaveSelectionMode();
        onCreationsLoaded();
    }

    private void leaveSelectionMode() {
        selectionMode = false;
        adapter.clearSelection();
        selectionHeader.setVisibility(View.GONE);
        defaultHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back only exits selection and keeps the activity open.
        if (selectionMode) {
            leaveSelectionMode();
        } else {
            super.onBackPressed();
        }
    }
}

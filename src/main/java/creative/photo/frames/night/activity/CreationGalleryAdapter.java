/*
 * Backs the creation grid. paths holds one file path per row and is filled by ImageScanTask
 * through clearPaths and addPath, while selection tracks which row positions are marked in
 * selection mode. Binding loads each thumbnail with Glide and attaches the row's tap and
 * long-press listeners. toggleSelection, clearSelection and removeAt each notify the RecyclerView
 * about the rows they change.
 */
package creative.photo.frames.night.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.nature.activity.CreationActivity;
import creative.photo.frames.night.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationGalleryAdapter extends RecyclerView.Adapter {
    final CreationActivity activity;
    List<String> paths = new ArrayList<>();
    /**
     * Keys are adapter positions. Only true entries are stored, because toggling deletes the key
     * instead of storing false, so size() equals the number of selected rows.
     */
    private SparseBooleanArray selection  = new SparseBooleanArray();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindRow((RowViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createRow(viewGroup, i);
    }

    public CreationGalleryAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    public RowViewHolder createRow(ViewGroup viewGroup, int i) {
        return new RowViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creation_row, viewGroup, false));
    }

    public void bindRow(final RowViewHolder rowViewHolder, final int position) {
        // The activated state is set from the selection on every bind, so a recycled view shows no
        // highlight left over from its previous row.
        rowViewHolder.itemView.setActivated(this.selection.get(position, false));
        final File file = new File(this.paths.get(position));
        com.bumptech.glide.Glide.with(activity.getApplicationContext()).load("file://" + file.getAbsolutePath()).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(rowViewHolder.thumbnail);
        rowViewHolder.itemView.setOnClickListener(new RowClickListener(this, rowViewHolder));
        rowViewHolder.itemView.setOnLongClickListener(new RowLongClickListener(this));
    }

    /**
     * addPath and clearPaths do not notify the RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards, as ImageScanTask does when the scan ends.
     */
    void addPath(String path) {
        paths.add(path);
    }

    void clearPaths() {
        paths.clear();
    }

    public void removeAt(int position) {
        paths.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
    public void toggleSelection(int pos) {
        if (this.selection.get(pos, false)) {
            this.selection.delete(pos);
        } else {
            this.selection.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelection() {
        this.selection.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return this.selection.size();
    }

    /**
     * Positions come out in ascending order because SparseBooleanArray keeps its keys sorted; for
     * example, selecting rows 5 and then 2 gives [2, 5].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> items = new ArrayList<Integer>(selection.size());
        for (int i = 0; i < selection.size(); i++) {
            items.add(selection.keyAt(i));
        }
        return items;
    }
}

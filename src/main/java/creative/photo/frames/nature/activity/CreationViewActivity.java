package creative.photo.frames.nature.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.night.R;

import java.io.File;

/**
 * One creation at a time: a pager over the files of the folder passed as "filepath", opened at
 * "position". Delete asks, then removes the shown file and its page.
 */
public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    // Listed the way CreationFolderScanTask lists the folder, so the pages follow the grid's order.
    public static File[] files;
    public static String[] paths;
    ViewPager viewPager;
    ImageView deleteButton;
    public AdView adView;
    AdRequest adRequest;
    CreationPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_view);

        viewPager = (ViewPager) findViewById(R.id.viewpager_creation);
        deleteButton = (ImageView) findViewById(R.id.btn_deleteCV);
        adView = (AdView) findViewById(R.id.adView_creationview);
        deleteButton.setOnClickListener(this);

        files = new File(getIntent().getStringExtra("filepath")).listFiles();
        paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        adapter = new CreationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewPager.addOnPageChangeListener(new CreationPageChangeListener(this));

        adRequest = new AdRequest.Builder().build();
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.setAdListener(new CreationViewAdVisibilityListener(this));
        }
        onPageChanged();
    }

    /**
     * Asks the banner for a new ad for the page now shown.
     */
    public void onPageChanged() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_deleteCV) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.native_confirmationtitle);
            builder.setMessage(R.string.native_deletemessage);
            builder.setCancelable(false);
            builder.setPositiveButton("YES", new CreationViewDeleteConfirmListener(this));
            builder.setNegativeButton("CANCEL", new CreationViewDeleteCancelListener(this));
            builder.show();
        }
    }

    /**
     * Deletes the shown file and drops its page; the screen closes when no file is left.
     */
    public void deleteCurrentImage() {
        int position = viewPager.getCurrentItem();
        files[position].delete();
        adapter.removeItemAt(position);
        if (files.length == 0) {
            finish();
        }
    }

    /**
     * One page: the image at its position in the paths array.
     */
    public static class Fragment_comman extends Fragment {
        public ImageView imageView;

        public static Fragment_comman newInstance(int position, String[] paths) {
            Fragment_comman fragment = new Fragment_comman();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putStringArray("paths", paths);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.creation_page, container, false);
            imageView = (ImageView) view.findViewById(R.id.img_creation_page);
            String path = getArguments().getStringArray("paths")[getArguments().getInt("position")];
            Glide.with(this).load("file://" + path).listener(new CreationImageLoadListener(this)).into(imageView);
            return view;
        }
    }
}

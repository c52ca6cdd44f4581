/*
 * Pager adapter that builds one viewer fragment per entry of CreationViewActivity's static files
 * array. It reads that array and the parallel paths array directly and rewrites both on removal,
 * keeping them the same length and aligned by index.
 */
package creative.photo.frames.nature.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {
    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    public int getCount() {
        return CreationViewActivity.files.length;
    }

    public Fragment getItem(int position) {
        // Each fragment receives its own position together with the whole paths array.
        return CreationViewActivity.Fragment_comman.newInstance(position, CreationViewActivity.paths);
    }

    // POSITION_NONE, so every page is rebuilt after notifyDataSetChanged
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void removeItemAt(int position) {
        try {
            List<File> keptFiles = new ArrayList<>();
            List<String> keptPaths = new ArrayList<>();
            for (int i = 0; i < CreationViewActivity.files.length; i++) {
                // For example, with four files and position 1, indices 0, 2 and 3 are kept, giving
                // arrays of length 3; an out-of-range position keeps every entry.
                if (position != i) {
                    keptFiles.add(CreationViewActivity.files[i]);
                    keptPaths.add(CreationViewActivity.paths[i]);
                }
            }
            CreationViewActivity.files = keptFiles.toArray(new File[keptFiles.size()]);
            CreationViewActivity.paths = keptPaths.toArray(new String[keptPaths.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

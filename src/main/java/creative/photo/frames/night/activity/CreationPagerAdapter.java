/*
 * Serves one page per created image to the viewer's ViewPager. It reads the shared static
 * CreationViewActivity.files for the page count and CreationViewActivity.paths for each page's
 * fragment. removePage rebuilds both arrays without one index and then notifies the pager, and
 * because getItemPosition returns POSITION_NONE, every page is rebuilt against the shorter arrays.
 */
package creative.photo.frames.night.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import creative.photo.frames.nature.activity.CreationViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {
    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public int getCount() {
        return CreationViewActivity.files.length;
    }

    public Fragment getItem(int position) {
        return CreationViewActivity.Fragment_comman.newInstance(position, CreationViewActivity.paths);
    }

    // Always recreate pages so removed items disappear on notifyDataSetChanged.
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void removePage(int pos) {
        try {
            List<File> newFiles = new ArrayList<>();
            List<String> newPaths = new ArrayList<>();
            // Both arrays are filtered by the same index, so files[i] and paths[i] keep matching;
            // removing index 1 from three entries keeps 0 and 2. An index outside the range keeps
            // every entry.
            for (int i = 0; i < CreationViewActivity.files.length; i++) {
                if (pos != i) {
                    newFiles.add(CreationViewActivity.files[i]);
                    newPaths.add(CreationViewActivity.paths[i]);
                }
            }
            CreationViewActivity.files = newFiles.toArray(new File[newFiles.size()]);
            CreationViewActivity.paths = newPaths.toArray(new String[newPaths.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

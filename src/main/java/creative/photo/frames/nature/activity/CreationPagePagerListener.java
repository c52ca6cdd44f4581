package creative.photo.frames.nature.activity;

import android.support.v4.view.cn;

/**
 * Two callbacks are empty. The third refreshes the activity only while files remain.
 */
class CreationPagePagerListener implements cn {
    final CreationViewActivity activity;

    CreationPagePagerListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void a(int position, float offset, int offsetPixels) {
    }

    public void a(int state) {
    }

    public void b(int position) {
        try {
            // Skips the refresh after the last file is removed. A null files array is caught
            // below.
            if (CreationViewActivity.files.length > 0) {
                this.activity.onPageChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Reacts to the viewer pager only when a page becomes selected. If the static files array is
 * non-empty, it calls activity.onPageChanged. Scroll callbacks are ignored, and exceptions are
 * printed rather than thrown.
 */
package creative.photo.frames.nature.activity;

import android.support.v4.view.ViewPager;

class CreationPageChangeListener implements ViewPager.OnPageChangeListener {
    final CreationViewActivity activity;

    CreationPageChangeListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
        try {
            if (CreationViewActivity.files.length > 0) {
                this.activity.onPageChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Watches the creation viewer's pager and reports each newly selected page to the activity through
 * onPageChanged. The scroll-offset and scroll-state callbacks do nothing.
 */
package creative.photo.frames.night.activity;

import android.support.v4.view.ViewPager;

import creative.photo.frames.nature.activity.CreationViewActivity;

class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    final CreationViewActivity activity;

    ViewPagerPageListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The banner is reloaded only while at least one file remains; any exception is logged.
        try {
            // Once removePage has taken out the last file, files is empty and onPageChanged is
            // skipped.
            if (CreationViewActivity.files.length > 0) {
                activity.onPageChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

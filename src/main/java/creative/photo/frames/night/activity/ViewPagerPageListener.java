package creative.photo.frames.night.activity;

import android.support.v4.view.cn;

class ViewPagerPageListener implements cn {
    final CreationViewActivity activity;

    ViewPagerPageListener(CreationViewActivity a) {
        activity = a;
    }

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void b(int position) {
        // The ad is shown only while at least one file remains; any exception is logged.
        try {
            if (CreationViewActivity.files.length > 0) {
                activity.showCurrentAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int i) {
    }
}

/*
 * Switches the image viewer's ad view between VISIBLE and GONE as ad loads succeed or fail. Each
 * callback runs the base AdListener behaviour before it changes visibility.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the viewer's ad hidden (GONE) until a load succeeds (VISIBLE).
 */
class CreationViewAdVisibilityListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdVisibilityListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

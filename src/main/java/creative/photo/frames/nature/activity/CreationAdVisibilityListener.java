/*
 * Shows or hides the creation screen's ad view according to how an ad load ends: VISIBLE after a
 * successful load, GONE after a failure. Each callback runs the base AdListener behaviour first.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class CreationAdVisibilityListener extends AdListener {
    final CreationActivity activity;

    CreationAdVisibilityListener(CreationActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE, so the ad takes no layout space.
        this.activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

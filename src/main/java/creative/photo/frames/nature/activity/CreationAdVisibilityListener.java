package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the ad view only once an ad has loaded, so a failed request leaves no empty space.
 */
class CreationAdVisibilityListener extends AdListener {
    final CreationActivity activity;

    CreationAdVisibilityListener(CreationActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // 8 is View.GONE, so the ad takes no layout space.
        this.activity.adView.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // 0 is View.VISIBLE.
        this.activity.adView.setVisibility(0);
    }
}

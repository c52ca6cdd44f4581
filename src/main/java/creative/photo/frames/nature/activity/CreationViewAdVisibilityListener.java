package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the viewer's ad hidden (8, GONE) until a load succeeds (0, VISIBLE).
 */
class CreationViewAdVisibilityListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdVisibilityListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.adView.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(0);
    }
}

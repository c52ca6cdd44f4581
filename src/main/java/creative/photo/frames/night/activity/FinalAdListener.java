/*
 * Keeps FinalActivity's banner adView in step with the ad result: VISIBLE after a successful load,
 * GONE after a failure, with both callbacks calling super first.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinalAdListener extends AdListener {
    final FinalActivity activity;

    FinalAdListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}

/*
 * Toggles SmileyActivity's bannerAdView with the ad result: VISIBLE after a successful load and
 * GONE after a failure, so a missing ad leaves no empty gap in the layout. Both callbacks call
 * super first.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.nature.activity.SmileyActivity;

class SmileyAdListener extends AdListener {
    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.activity.bannerAdView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.bannerAdView.setVisibility(View.VISIBLE);
    }
}

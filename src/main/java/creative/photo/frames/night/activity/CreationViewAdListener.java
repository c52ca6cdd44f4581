/*
 * Shows the viewer screen's banner, activity.adView, once an ad loads, and sets it to GONE on any
 * load failure so it frees its layout space. Each override first calls the base AdListener method.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.nature.activity.CreationViewActivity;

class CreationViewAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdListener(CreationViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}

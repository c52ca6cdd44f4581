/*
 * Shows AddtextActivity's banner adView once an ad loads and hides it with GONE when loading
 * fails, so the banner takes no layout space while no ad is shown.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AddtextAdListener extends AdListener {
    final AddtextActivity activity;

    AddtextAdListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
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

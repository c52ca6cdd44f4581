/*
 * Calls showInterstitial on FinalActivity as soon as an ad loads; load failures are ignored.
 */
package creative.photo.frames.night.activity;

import com.google.android.gms.ads.AdListener;

class FinalAdLoadListener extends AdListener {
    final FinalActivity activity;

    FinalAdLoadListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onAdLoaded() {
        this.activity.showInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}

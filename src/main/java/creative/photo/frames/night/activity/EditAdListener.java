/*
 * Calls showInterstitial on EditActivity as soon as an ad finishes loading; a failed load is
 * ignored, so nothing is shown.
 */
package creative.photo.frames.night.activity;

import com.google.android.gms.ads.AdListener;

class EditAdListener extends AdListener {
    final EditActivity editActivity;

    EditAdListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onAdLoaded() {
        this.editActivity.showInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}

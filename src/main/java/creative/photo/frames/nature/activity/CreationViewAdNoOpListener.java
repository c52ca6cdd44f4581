/*
 * Ad listener tied to the image viewer whose load and failure callbacks are empty, so they leave
 * the ad view unchanged.
 */
package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

class CreationViewAdNoOpListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdNoOpListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

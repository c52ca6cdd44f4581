/*
 * Ad listener tied to the creation screen whose load-success and load-failure callbacks are both
 * empty.
 */
package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

class CreationAdNoOpListener extends AdListener {
    final CreationActivity activity;

    CreationAdNoOpListener(CreationActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

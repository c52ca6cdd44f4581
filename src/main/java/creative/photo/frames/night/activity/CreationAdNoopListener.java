/*
 * Ad listener for the creation list whose load and failure callbacks both do nothing, so the
 * banner keeps whatever visibility the activity last gave it.
 */
package creative.photo.frames.night.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.nature.activity.CreationActivity;

class CreationAdNoopListener extends AdListener {
    final CreationActivity activity;

    CreationAdNoopListener(CreationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }
}

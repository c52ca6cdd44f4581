/*
 * Ad listener for the viewer screen whose load and failure callbacks both do nothing, so the
 * banner keeps whatever visibility the activity gave it.
 */
package creative.photo.frames.night.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.nature.activity.CreationViewActivity;

class CreationViewAdNoopListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdNoopListener(CreationViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}

/*
 * Ad callbacks for SettingsActivity with both methods left empty, so a load or a failed load
 * changes nothing on screen.
 */
package creative.photo.frames.night.activity;

import com.google.android.gms.ads.AdListener;
import creative.photo.frames.nature.activity.SettingsActivity;

class SettingsAdListener extends AdListener {
    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}

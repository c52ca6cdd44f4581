/*
 * Done button of SettingsActivity: showInterstitialAd is called before finish(), so the ad request
 * happens as the settings screen closes.
 */
package creative.photo.frames.night.activity;

import android.view.View;
import creative.photo.frames.nature.activity.SettingsActivity;

class SettingsDoneListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsDoneListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd();
        this.activity.finish();
    }
}

/*
 * Done-button handler that calls showInterstitialAd and then finish on SettingsActivity, in that
 * order.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

/**
 * Shows the interstitial, then closes the screen.
 */
class SettingsDoneClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   SettingsDoneClickListener(SettingsActivity settingsActivity) {
      this.activity = settingsActivity;
   }

   @Override
   public void onClick(View v) {
      this.activity.showInterstitialAd();
      this.activity.finish();
   }
}

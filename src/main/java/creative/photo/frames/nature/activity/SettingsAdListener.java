/*
 * Ad listener for SettingsActivity whose load and failure callbacks are both empty, so neither
 * event changes any state.
 */
package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
   final SettingsActivity activity;

   SettingsAdListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
   }
}

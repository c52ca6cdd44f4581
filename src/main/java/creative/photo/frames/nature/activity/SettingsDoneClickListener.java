package creative.photo.frames.nature.activity;

import android.view.View;

/**
 * Saves the settings, then closes the screen.
 */
class SettingsDoneClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   SettingsDoneClickListener(SettingsActivity settingsActivity) {
      this.activity = settingsActivity;
   }

   @Override
   public void onClick(View v) {
      // Saved before finish, so the values are stored before the screen goes away.
      this.activity.saveSettings();
      this.activity.finish();
   }
}

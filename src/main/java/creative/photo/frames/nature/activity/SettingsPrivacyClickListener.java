/*
 * Opens the URL from the privacy_url string resource with an ACTION_VIEW intent, leaving the
 * system to pick the app that handles it.
 */
package creative.photo.frames.nature.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.night.R;

/**
 * Opens the privacy policy page when a connection is available.
 */
class SettingsPrivacyClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   SettingsPrivacyClickListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // When ConnectivityReceiver reports no connection, the tap does nothing and shows no
      // message.
      if (ConnectivityReceiver.isConnected()) {
         String privacyUrl = this.activity.getString(R.string.privacy_url);
         Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
         this.activity.startActivity(privacyIntent);
      }
   }
}

/*
 * Privacy link button of SettingsActivity: the address comes from the privacy_url string resource
 * and is handed to whatever app handles an ACTION_VIEW intent for it.
 */
package creative.photo.frames.night.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.nature.activity.SettingsActivity;

class SettingsPrivacyListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsPrivacyListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens privacy_url with a VIEW intent only when ConnectivityReceiver.isConnected() returns true;
        // otherwise the tap does nothing.
        if (ConnectivityReceiver.isConnected()) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.privacy_url))));
        }
    }
}

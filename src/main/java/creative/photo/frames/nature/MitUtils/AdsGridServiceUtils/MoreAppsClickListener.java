/*
 * Handles the back dialog's More button: it dismisses the dialog, then passes the activity to
 * AdsClickLauncher.openMoreApps without finishing it here.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

class MoreAppsClickListener implements View.OnClickListener {

    final Dialog dialog;

    final BackAdsDialog owner;

    MoreAppsClickListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        this.dialog.dismiss();
        AdsClickLauncher.openMoreApps(this.owner.activity);
    }
}

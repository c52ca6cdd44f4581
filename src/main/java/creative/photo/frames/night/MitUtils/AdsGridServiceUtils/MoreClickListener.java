package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

class MoreClickListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    MoreClickListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before handing the activity to AdsClickLauncher. The activity itself is
        // not finished here.
        dialog.dismiss();
        AdsClickLauncher.openMoreApps(owner.activity);
    }
}

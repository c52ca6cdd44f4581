/*
 * Handles the back dialog's Yes button: it dismisses the dialog first, then finishes the owning
 * activity, so the window is gone before the activity ends.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class CloseAppListener implements View.OnClickListener {

    final BackAdsDialog owner;

    final Dialog dialog;

    CloseAppListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        this.dialog.dismiss();
        this.owner.activity.finish();
    }
}

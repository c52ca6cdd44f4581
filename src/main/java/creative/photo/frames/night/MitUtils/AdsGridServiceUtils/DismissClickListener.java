/*
 * Closes the back dialog on a tap and leaves the activity running; because the dialog is
 * non-cancelable, this is one of its exits.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    DismissClickListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

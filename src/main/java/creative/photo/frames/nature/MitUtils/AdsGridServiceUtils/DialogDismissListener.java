/*
 * Handles the back dialog's No button by only dismissing the dialog, so the activity keeps running
 * and the user stays in the app.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final BackAdsDialog owner;

    final Dialog dialog;

    DialogDismissListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}

/*
 * Closes the back dialog and then finishes the activity.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    FinishClickListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so its window is no longer attached when the
        // activity is destroyed.
        dialog.dismiss();
        owner.activity.finish();
    }
}

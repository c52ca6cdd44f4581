/*
 * Closes the trending dialog when its image button is tapped; unlike the back dialog's yes button,
 * it does not finish the activity.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class TrendingDismissListener implements View.OnClickListener {
    final TrendingAdsDialog owner;
    final Dialog dialog;

    TrendingDismissListener(TrendingAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the trending dialog when its close image is tapped, leaving the activity running.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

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
    public void onClick(View view) {

        dialog.dismiss();
    }
}

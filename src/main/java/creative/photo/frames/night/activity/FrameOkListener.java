/*
 * OK button of the locked-frame dialog shown when a rewarded ad is ready: it calls showRewardedAd
 * on EditActivity, then closes the dialog.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class FrameOkListener implements DialogInterface.OnClickListener {
    final FrameClickListener owner;

    FrameOkListener(FrameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.adapter.activity.showRewardedAd();
        dialogInterface.dismiss();
    }
}

/*
 * OK handler for the locked-frame dialog. It reaches EditActivity through the click listener and
 * its adapter, asks it to show the rewarded ad, then dismisses the dialog.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * "OK" button of the locked-frame dialog: starts the rewarded video.
 */
class FrameLockOkListener implements DialogInterface.OnClickListener {
   final FrameItemClickListener clickListener;

   FrameLockOkListener(FrameItemClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      clickListener.adapter.editActivity.showRewardedAd();
      dialog.dismiss();
   }
}

/*
 * CANCEL handler for the locked-frame dialog. It only dismisses the dialog, so no video starts and
 * the frame is not applied.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * "Cancel" button of the locked-frame dialog.
 */
class FrameLockCancelListener implements DialogInterface.OnClickListener {
   final FrameItemClickListener clickListener;

   FrameLockCancelListener(FrameItemClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}

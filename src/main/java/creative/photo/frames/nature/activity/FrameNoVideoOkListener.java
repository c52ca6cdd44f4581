/*
 * OK handler for the dialog shown when no rewarded ad is loaded. Dismissing is its only action, so
 * the tapped frame stays unapplied.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * "OK" button for the no-video-available dialog.
 */
class FrameNoVideoOkListener implements DialogInterface.OnClickListener {
   final FrameItemClickListener clickListener;

   FrameNoVideoOkListener(FrameItemClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}

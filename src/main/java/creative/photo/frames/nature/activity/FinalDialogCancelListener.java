/*
 * Cancel-style dialog button for FinalActivity. Clicking dismisses the dialog and changes no
 * activity state, whichever button index is reported.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.activity.FinalActivity;

/**
 * Dismisses the dialog.
 */
class FinalDialogCancelListener implements DialogInterface.OnClickListener {
   final FinalActivity activity;

   FinalDialogCancelListener(FinalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}

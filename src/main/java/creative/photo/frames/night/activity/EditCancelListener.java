/*
 * Negative button for an editor dialog: it only dismisses the dialog, so editing continues with
 * nothing changed.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditCancelListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

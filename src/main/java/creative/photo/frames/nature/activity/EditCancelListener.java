/*
 * Dialog click handler for the edit screen that only dismisses the dialog and changes nothing
 * else.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditCancelListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

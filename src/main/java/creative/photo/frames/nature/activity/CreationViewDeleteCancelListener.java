/*
 * Dialog click handler for the image viewer that only dismisses the dialog and leaves the current
 * image and the activity untouched.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

class CreationViewDeleteCancelListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewDeleteCancelListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

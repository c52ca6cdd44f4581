/*
 * Dialog click handler for the image viewer. It calls deleteCurrentImage on the activity and
 * dismisses the dialog only after that call returns.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

class CreationViewDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationViewDeleteConfirmListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteCurrentImage();
        dialog.dismiss();
    }
}

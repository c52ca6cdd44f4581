package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * Closes the delete dialog and leaves the activity state unchanged.
 */
class CreationDeleteCancelListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDeleteCancelListener(CreationActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

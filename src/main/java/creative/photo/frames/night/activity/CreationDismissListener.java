/*
 * Only dismisses a CreationActivity dialog; onClick never reads the stored activity reference, so
 * pressing this button leaves the activity's state as it was.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.nature.activity.CreationActivity;

/**
 * Negative button; it closes the dialog without calling deleteSelectedCreations.
 */
class CreationDismissListener implements android.content.DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDismissListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

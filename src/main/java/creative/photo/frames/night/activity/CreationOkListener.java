/*
 * Confirms a delete on CreationActivity: deleteSelectedCreations runs first and the dialog is
 * dismissed only after that call returns.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.nature.activity.CreationActivity;

class CreationOkListener implements android.content.DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationOkListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteSelectedCreations();
        dialog.dismiss();
    }
}

/*
 * Positive button for a creation viewer dialog: it asks the activity to delete the current image
 * and then dismisses the dialog, whatever button index arrives.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.nature.activity.CreationViewActivity;

class CreationConfirmListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationConfirmListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCurrentImage();
        dialog.dismiss();
    }
}

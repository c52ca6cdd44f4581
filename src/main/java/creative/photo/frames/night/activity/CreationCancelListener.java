/*
 * Negative button for a creation viewer dialog: it only dismisses the dialog, whatever button
 * index arrives, and leaves the current image and the activity unchanged.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.nature.activity.CreationViewActivity;

class CreationCancelListener implements DialogInterface.OnClickListener {
    final CreationViewActivity activity;

    CreationCancelListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

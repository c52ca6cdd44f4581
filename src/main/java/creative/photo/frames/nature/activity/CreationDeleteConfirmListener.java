package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * Closing the delete dialog with the positive button deletes the selected creations first, then
 * dismisses the dialog.
 */
class CreationDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationDeleteConfirmListener(CreationActivity activity) {
        this.activity = activity;
    }

    /**
     * deleteSelectedCreations runs before dismiss, so it still sees the dialog open.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteSelectedCreations();
        dialog.dismiss();
    }
}

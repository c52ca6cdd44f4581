package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * Closing the dialog with the positive button runs the activity's back handling first, then
 * dismisses the dialog.
 */
class CreationBackConfirmListener implements DialogInterface.OnClickListener {
    final CreationActivity activity;

    CreationBackConfirmListener(CreationActivity activity) {
        this.activity = activity;
    }

    /**
     * onBackConfirmed runs before dismiss, so it still sees the dialog open.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onBackConfirmed();
        dialog.dismiss();
    }
}

package creative.photo.frames.night.activity;

import android.content.DialogInterface;

/**
 * CANCEL of the save dialog; it closes the dialog with no other effect.
 */
class FinalSaveCancelListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalSaveCancelListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

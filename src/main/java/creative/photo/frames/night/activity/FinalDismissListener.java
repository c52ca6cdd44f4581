package creative.photo.frames.night.activity;

import android.content.DialogInterface;

/**
 * Negative button handler; it closes the dialog with no other effect.
 */
class FinalDismissListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalDismissListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

package creative.photo.frames.night.activity;

import android.content.DialogInterface;

/**
 * Second dismiss handler; like FinalDismissListener it only closes the dialog.
 */
class FinalDismissListener2 implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalDismissListener2(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

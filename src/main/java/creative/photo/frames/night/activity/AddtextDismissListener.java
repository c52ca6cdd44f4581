/*
 * Dialog button handler for AddtextActivity that only dismisses the dialog; onClick never reads
 * the stored activity reference.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class AddtextDismissListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextDismissListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * CANCEL button of the locked-frame dialog that FrameClickListener opens; it only dismisses, and
 * unlockIndex keeps the value set by the tap.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class FrameCancelListener implements DialogInterface.OnClickListener {
    final FrameClickListener owner;

    FrameCancelListener(FrameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

/*
 * OK button of the no-video locked-frame dialog; it only dismisses, so flags stay unchanged and no
 * frame is applied.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class FrameNoVideoListener implements DialogInterface.OnClickListener {
    final FrameClickListener owner;

    FrameNoVideoListener(FrameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

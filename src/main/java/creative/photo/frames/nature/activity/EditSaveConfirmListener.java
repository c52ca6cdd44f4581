/*
 * On confirmation, hides the shape, sticker and clip-art controls, merges the edit and sticker
 * layouts into AppData.savedImage, opens FinalActivity and dismisses the dialog.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;
import android.content.Intent;

import creative.photo.frames.night.activity.FinalActivity;
import creative.photo.frames.night.utils.AppData;

class EditSaveConfirmListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditSaveConfirmListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The controls are hidden before combineLayouts reads the layouts, and savedImage is set
        // before FinalActivity starts.
        this.activity.hideShapeControls();
        this.activity.hideStickerControls();
        this.activity.hideClipArtControls();
        AppData.savedImage = AppData.combineLayouts(this.activity.editLayout, this.activity.stickerLayout);
        Intent intent = new Intent(this.activity, FinalActivity.class);
        this.activity.startActivity(intent);
        dialog.dismiss();
    }
}

/*
 * Positive button of the editor's dialog: it clears the shape selection and the sticker and
 * clip-art controls, merges editLayout with stickerLayout, and opens FinalActivity.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;
import android.content.Intent;

import creative.photo.frames.night.utils.AppData;

class EditSaveListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    EditSaveListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // These three calls run before combineLayouts, so the layouts are merged in their
        // deselected state with the controls hidden.
        activity.deselectAllShapes();
        activity.hideStickerControls();
        activity.hideClipArtControls();
        // The merged image is passed through the static AppData.savedImage, not through the
        // Intent, which carries no extras.
        AppData.savedImage = AppData.combineLayouts(activity.editLayout, activity.stickerLayout);
        Intent intent = new Intent(activity, FinalActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}

/*
 * Handles a tap on a text sticker: it hides the shape and clip-art controls, marks an item as
 * selected, then shows the tapped StickerTextView's control items.
 */
package creative.photo.frames.car.activity;

import android.view.View;

import creative.photo.frames.night.StickUtils.StickerTextView;

class TextTouchListener implements View.OnClickListener {
    final EditActivity activity;

    TextTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideShapeControls();
        activity.hideClipArtControls();
        activity.imageSelected = true;
        ((StickerTextView) v).setControlItemsVisible();
    }
}

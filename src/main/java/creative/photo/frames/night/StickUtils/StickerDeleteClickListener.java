/*
 * Removes the sticker view from the ViewGroup that holds it at click time, so the click only has
 * an effect while the sticker is attached.
 */
package creative.photo.frames.night.StickUtils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Removes the sticker from its parent.
 */
class StickerDeleteClickListener implements View.OnClickListener {
    final StickerView sticker;

    StickerDeleteClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}

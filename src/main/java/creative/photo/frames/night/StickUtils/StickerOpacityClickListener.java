/*
 * Forwards a click on the sticker's opacity control to the sticker's setTextOpacity, where all the
 * panel and seek bar work is done.
 */
package creative.photo.frames.night.StickUtils;

import android.view.View;

/**
 * Opens the opacity panel for this sticker.
 */
class StickerOpacityClickListener implements View.OnClickListener {
    final StickerView sticker;

    StickerOpacityClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        sticker.setTextOpacity();
    }
}

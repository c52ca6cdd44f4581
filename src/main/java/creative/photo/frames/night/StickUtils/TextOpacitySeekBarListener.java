package creative.photo.frames.night.StickUtils;

import android.widget.SeekBar;

/**
 * Sets the sticker's text alpha from the seek bar, full at the bar's maximum. The handles keep
 * theirs.
 */
class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerTextView sticker;

    TextOpacitySeekBarListener(StickerTextView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        sticker.textView.setAlpha(progress / (float) seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

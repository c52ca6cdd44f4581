/*
 * Applies seek bar progress to a shape as the alpha of its clip-art background drawable. It also
 * stores the value on the shape as both opacity and shape progress.
 */
package creative.photo.frames.night.ShapeUtils;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
    final OpacityClickListener opacityListener;

    OpacitySeekListener(OpacityClickListener opacityListener){
        this.opacityListener=opacityListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress is used unscaled as the Drawable alpha, which Android treats as 0 to 255, so
        // the seek bar's range sets the usable opacity range.
        opacityListener.shape.opacity = progress;
        opacityListener.shape.clipArtView.getBackground().setAlpha(opacityListener.shape.opacity);
        opacityListener.shape.setShapeProgressValue(opacityListener.shape.opacity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

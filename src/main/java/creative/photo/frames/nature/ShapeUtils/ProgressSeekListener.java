/*
 * Applies seek bar progress as the alpha of the shape's clipart background. It stores the value in
 * both opacityProgress and shapeProgress of the shape reached through the OpacityClickListener;
 * start and stop tracking do nothing.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	final OpacityClickListener opacityClickListener;

	ProgressSeekListener(OpacityClickListener opacityClickListener) {
		this.opacityClickListener = opacityClickListener;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		opacityClickListener.shapeView.opacityProgress = progress;
		Drawable background = opacityClickListener.shapeView.clipartView.getBackground();
		// Drawable alpha runs from 0, transparent, to 255, opaque, so the seek bar's range decides
		// which opacities can be reached.
		background.setAlpha(opacityClickListener.shapeView.opacityProgress);
		opacityClickListener.shapeView.setShapeProgressValue(opacityClickListener.shapeView.opacityProgress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

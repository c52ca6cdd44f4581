/*
 * Moves a shape with the finger by rewriting its layout margins. Every touch first shows the
 * shape's controls, even when frozen. For an unfrozen shape, ACTION_DOWN brings it to front and
 * records the finger's offset from the current margins. ACTION_MOVE then sets new margins from
 * that offset, checked separately per axis. Returning true consumes the whole gesture, so MOVE
 * events keep arriving after DOWN.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.night.R;

class DragTouchListener implements View.OnTouchListener {
	final ShapeView shapeView;
	final GestureDetector gestureDetector;

	DragTouchListener(ShapeView shapeView) {
		this.shapeView = shapeView;
		gestureDetector = new GestureDetector(shapeView.context,
				new DragGestureListener(this));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		shapeView.showControls();
		if (shapeView.frozen == false) {
			switch (event.getAction()) {
			// Storing the finger's offset from the margins keeps the shape from jumping under the
			// finger.
			case MotionEvent.ACTION_DOWN:
				shapeView.shapeLayout.invalidate();
				gestureDetector.onTouchEvent(event);
				shapeView.shapeLayout.bringToFront();
				shapeView.shapeLayout.performClick();

				shapeView.dragStartX = (int) (event.getRawX() - shapeView.layoutParams.leftMargin);
				shapeView.dragStartY = (int) (event.getRawY() - shapeView.layoutParams.topMargin);
				break;

			case MotionEvent.ACTION_MOVE:
				int newX = (int) event.getRawX();
				int newY = (int) event.getRawY();
				// The parent is read again on each move because the bounds check needs its current
				// size.
				shapeView.parentLayout = (RelativeLayout) shapeView.getParent();
				// Keep at least a third of the shape inside the parent
				if (newX - shapeView.dragStartX > -(shapeView.shapeLayout
						.getWidth() * 2 / 3)
						&& newX - shapeView.dragStartX < shapeView.parentLayout.getWidth()
								- shapeView.shapeLayout.getWidth() / 3) {
					// Example: a 300 px wide shape in a 1000 px parent accepts left margins from
					// -199 to 899. A move past either bound leaves the old margin in place, so the
					// shape stops rather than clamps.
					shapeView.layoutParams.leftMargin = newX
							- shapeView.dragStartX;
				}
				if (newY - shapeView.dragStartY > -(shapeView.shapeLayout
						.getHeight() * 2 / 3)
						&& newY - shapeView.dragStartY < shapeView.parentLayout
								.getHeight()
								- shapeView.shapeLayout.getHeight() / 3) {
					shapeView.layoutParams.topMargin = newY
							- shapeView.dragStartY;
				}
				// Right and bottom margins are reset to a resource value on every move; only the
				// left and top margins position the shape.
				shapeView.layoutParams.rightMargin = shapeView.context
						.getResources().getInteger(R.integer.layout_group_margin);
				shapeView.layoutParams.bottomMargin = shapeView.context
						.getResources().getInteger(R.integer.layout_group_margin);
				shapeView.shapeLayout.setLayoutParams(shapeView.layoutParams);
				break;
			}
		}
		return true;
	}
}

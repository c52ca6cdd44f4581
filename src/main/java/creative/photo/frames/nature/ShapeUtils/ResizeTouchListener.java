/*
 * Resizes a shape from its scale button while keeping its centre fixed. ACTION_DOWN records the
 * touch point, the shape's size and its left and top margins. ACTION_MOVE projects the drag onto
 * the shape's rotated axes, grows each side by twice the delta and moves the margin back by one
 * delta. A frozen shape ignores the touch, but the touch is still consumed.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener {
	final ShapeView shapeView;

	ResizeTouchListener(ShapeView shapeView) {
		this.shapeView = shapeView;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (shapeView.frozen == false) {
			int x = (int) event.getRawX();
			int y = (int) event.getRawY();
			shapeView.layoutParams = (RelativeLayout.LayoutParams) shapeView.shapeLayout.getLayoutParams();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				shapeView.shapeLayout.invalidate();
				shapeView.dragStartX = x;
				shapeView.dragStartY = y;
				// These captured values are the base for every later MOVE, so size is measured
				// from the gesture's start instead of accumulating step by step.
				shapeView.originalWidth = shapeView.shapeLayout.getWidth();
				shapeView.originalHeight = shapeView.shapeLayout.getHeight();
				int[] location = new int[2];
				shapeView.shapeLayout.getLocationOnScreen(location);
				shapeView.startLeftMargin = shapeView.layoutParams.leftMargin;
				shapeView.startTopMargin = shapeView.layoutParams.topMargin;
				break;
			case MotionEvent.ACTION_MOVE:
				float angle = (float) Math.toDegrees(Math.atan2(y - shapeView.dragStartY, x - shapeView.dragStartX));
				if (angle < 0)
					angle = 360 + angle;
				int dragX = x - shapeView.dragStartX;
				int dragY = y - shapeView.dragStartY;
				// Project the drag onto the shape's rotated axes
				int deltaX = (int) (Math.sqrt(dragX * dragX + dragY * dragY) * Math.cos(Math.toRadians(angle
						- shapeView.shapeLayout.getRotation())));
				int deltaY = (int) (Math.sqrt(dragY * dragY + dragX * dragX) * Math.sin(Math.toRadians(angle
						- shapeView.shapeLayout.getRotation())));
				// Example: for an unrotated 500×500 shape, dragging 30 px right and 40 px down
				// gives an angle near 53° and a distance of 50. That makes deltaX 30 and deltaY
				// 40, so the shape becomes 560×580, and its left margin drops by 30 and its top
				// margin by 40.
				int newWidth = shapeView.originalWidth + deltaX * 2;
				int newHeight = shapeView.originalHeight + deltaY * 2;
				// Each axis is checked separately; a size of 250 or less leaves that axis's size
				// and margin unchanged.
				if (newWidth > 250) {
					shapeView.layoutParams.width = newWidth;
					shapeView.layoutParams.leftMargin = shapeView.startLeftMargin - deltaX;
				}
				if (newHeight > 250) {
					shapeView.layoutParams.height = newHeight;
					shapeView.layoutParams.topMargin = shapeView.startTopMargin - deltaY;
				}
				shapeView.shapeLayout.setLayoutParams(shapeView.layoutParams);
				// Fires the shape's long-click handling after each resize step.
				shapeView.shapeLayout.performLongClick();
				break;
			}
		}
		return true;
	}
}

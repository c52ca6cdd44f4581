/*
 * Rotates a shape around its centre by following the finger around it. Touch points are made
 * relative to the parent layout. ACTION_DOWN stores the starting rotation, the centre from the
 * margins plus half the view size, and the start vector from that centre with y pointing up.
 * ACTION_MOVE sets the rotation to the start rotation plus the angle between the start vector and
 * the current one.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener {
	final ShapeView shapeView;

	RotateTouchListener(ShapeView shapeView) {
		this.shapeView = shapeView;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (shapeView.frozen == false) {
			shapeView.layoutParams = (RelativeLayout.LayoutParams) shapeView.shapeLayout.getLayoutParams();
			shapeView.parentLayout = (RelativeLayout) shapeView.getParent();
			int[] location = new int[2];
			shapeView.parentLayout.getLocationOnScreen(location);
			int x = (int) event.getRawX() - location[0];
			int y = (int) event.getRawY() - location[1];
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				shapeView.shapeLayout.invalidate();
				shapeView.startRotation = shapeView.shapeLayout.getRotation();
				shapeView.pivotX = shapeView.layoutParams.leftMargin + shapeView.getWidth() / 2;
				shapeView.pivotY = shapeView.layoutParams.topMargin + shapeView.getHeight() / 2;
				shapeView.dragStartX = x - shapeView.pivotX;
				shapeView.dragStartY = shapeView.pivotY - y;
				break;
			case MotionEvent.ACTION_MOVE:
				int pivotX = shapeView.pivotX;
				int pivotY = shapeView.pivotY;
				double angle1 = Math.toDegrees(Math.atan2(shapeView.dragStartY, shapeView.dragStartX));
				double angle2 = Math.toDegrees(Math.atan2(pivotY - y, x - pivotX));
				// Example: starting right of the centre gives angle1 0°; moving to directly below
				// gives angle2 -90°, so the shape turns a clockwise quarter turn past its start. A
				// negative difference such as -90 becomes 270.
				int finalAngle = (int) (angle1 - angle2);
				if (finalAngle < 0)
					finalAngle = 360 + finalAngle;
				float newAngle = shapeView.startRotation + finalAngle;
				shapeView.shapeLayout.setRotation(newAngle % 360);
				break;
			}
		}
		return true;
	}
}

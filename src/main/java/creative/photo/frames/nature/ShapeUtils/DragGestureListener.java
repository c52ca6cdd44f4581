/*
 * Gesture callback for the detector in DragTouchListener; a double tap returns false, so it is not
 * reported as consumed.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
	final DragTouchListener dragListener;

	DragGestureListener(DragTouchListener dragListener) {
		this.dragListener = dragListener;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent event) {
		return false;

	}
	
}

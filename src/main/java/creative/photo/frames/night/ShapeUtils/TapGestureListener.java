/*
 * Handles gestures for the drag listener's gesture detector. It returns false on a double tap, and
 * it receives only the ACTION_DOWN events that DragTouchListener passes on.
 */
package creative.photo.frames.night.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final DragTouchListener dragListener;

    TapGestureListener(DragTouchListener dragListener){
        super();
        this.dragListener=dragListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        return false;
    }
}

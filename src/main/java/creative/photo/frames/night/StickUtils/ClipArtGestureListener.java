/*
 * Gesture callbacks for the drag listener's detector; a double tap is reported as not consumed by
 * returning false.
 */
package creative.photo.frames.night.StickUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ClipArtGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ClipArtTouchListener clipArtTouchListener;

    ClipArtGestureListener(ClipArtTouchListener clipArtTouchListener) {
        this.clipArtTouchListener = clipArtTouchListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}

/*
 * Drags a ClipArt by rewriting its layout margins. Every touch first shows the controls. Unless
 * the clip art is frozen, touch down brings it to the front, records the finger's offset from the
 * margins and feeds the gesture detector. Each move then places it at the raw finger position
 * minus that offset, within bounds.
 */
package creative.photo.frames.night.StickUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.night.R;

class ClipArtTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    final GestureDetector gestureDetector;

    ClipArtTouchListener(ClipArt clipArt) {
        this.clipArt = clipArt;
        gestureDetector = new GestureDetector(clipArt.context, new ClipArtGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        clipArt.showControls();
        if (!clipArt.frozen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    clipArt.clipArtLayout.invalidate();
                    gestureDetector.onTouchEvent(event);
                    clipArt.clipArtLayout.bringToFront();
                    clipArt.clipArtLayout.performClick();
                    // Raw screen coordinates keep the offset steady while the view moves; with raw
                    // x 500 and left margin 300 the offset is 200, so a move to 550 sets the
                    // margin to 350.
                    clipArt.dragOffsetX = (int) (event.getRawX() - clipArt.layoutParams.leftMargin);
                    clipArt.dragOffsetY = (int) (event.getRawY() - clipArt.layoutParams.topMargin);
                    break;

                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();

                    clipArt.parentLayout = (RelativeLayout) clipArt.getParent();

                    // Up to two thirds may leave the left edge and one third must stay inside the
                    // right; a 350-pixel view needs a margin above -233 and below the parent width
                    // minus 116. An axis outside its range keeps its old margin.
                    if ((x - clipArt.dragOffsetX) > -(clipArt.clipArtLayout.getWidth() * 2 / 3) &&
                            (x - clipArt.dragOffsetX) < (clipArt.parentLayout.getWidth() - clipArt.clipArtLayout.getWidth() / 3))
                        clipArt.layoutParams.leftMargin = x - clipArt.dragOffsetX;

                    if ((y - clipArt.dragOffsetY) > -(clipArt.clipArtLayout.getHeight() * 2 / 3) &&
                            (y - clipArt.dragOffsetY) < (clipArt.parentLayout.getHeight() - clipArt.clipArtLayout.getHeight() / 3))
                        clipArt.layoutParams.topMargin = y - clipArt.dragOffsetY;

                    clipArt.layoutParams.rightMargin = clipArt.context.getResources().getInteger(R.integer.layout_group_margin);
                    clipArt.layoutParams.bottomMargin = clipArt.context.getResources().getInteger(R.integer.layout_group_margin);
                    clipArt.clipArtLayout.setLayoutParams(clipArt.layoutParams);
                    break;
            }
        }
        // Consuming every event keeps the later moves of the gesture coming here.
        return true;
    }
}

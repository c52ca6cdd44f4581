/*
 * Resizes a shape from its scale button while keeping the shape's center fixed. Touch down
 * snapshots the raw finger position, the size and the margins into the shape's shared fields. Each
 * move measures the drag from that snapshot and projects it onto the shape's rotated axes. It then
 * grows or shrinks each axis by twice that amount and shifts the margin by the same amount.
 */
package creative.photo.frames.night.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener
{
    final ShapeView shape;

    ResizeTouchListener(ShapeView shape) {
        this.shape = shape;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        int x_cord;
        int y_cord;

        if(!shape.frozen) {
            x_cord = (int) event.getRawX();
            y_cord = (int) event.getRawY();
            // The params are re-read from the view on every event, so this object is the same one
            // that DragTouchListener changes through shape.layoutParams.
            shape.layoutParams = (RelativeLayout.LayoutParams) shape.shapeRoot.getLayoutParams();
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    shape.shapeRoot.invalidate();
                    shape.touchDownX = x_cord;
                    shape.touchDownY = y_cord;
                    // Moves are computed from this touch-down snapshot, not step by step, so
                    // rounding does not build up over a long drag.
                    shape.startWidth = shape.shapeRoot.getWidth();
                    shape.startHeight = shape.shapeRoot.getHeight();
                    int[] location = new int[2];
                    shape.shapeRoot.getLocationOnScreen(location);
                    shape.startLeftMargin = shape.layoutParams.leftMargin;
                    shape.startTopMargin = shape.layoutParams.topMargin;

                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;

                case MotionEvent.ACTION_MOVE:

                    // This is the direction of the drag vector in degrees, moved into the 0 to 360
                    // range.
                    float angleTouch = (float) Math.toDegrees(Math.atan2(y_cord - shape.touchDownY, x_cord - shape.touchDownX));
                    if (angleTouch < 0)
                        angleTouch += 360f;

                    int dragX = x_cord - shape.touchDownX;
                    int dragY = y_cord - shape.touchDownY;

                    // project the drag onto the shape's rotated axes
                    int deltaX = (int) (Math.sqrt(Math.pow(dragX, 2) + Math.pow(dragY, 2)) * Math.cos(Math.toRadians(angleTouch - shape.shapeRoot.getRotation())));
                    // For example, a drag of (30, 40) has length 50 at 53.13 degrees. With
                    // rotation 0 this gives deltaX 30 and deltaY 40. With rotation 90 the relative
                    // angle is -36.87 degrees, giving deltaX 40 and deltaY -30.
                    int deltaY = (int) (Math.sqrt(Math.pow(dragY, 2) + Math.pow(dragX, 2)) * Math.sin(Math.toRadians(angleTouch - shape.shapeRoot.getRotation())));

                    // Example: start width 500 and deltaX = 30 give width 560 and a leftMargin 30
                    // smaller, keeping the center in place.
                    int newWidth = shape.startWidth + deltaX * 2;
                    int newHeight = shape.startHeight + deltaY * 2;

                    // Each axis is checked on its own. If the new size is 250 px or less, that
                    // axis keeps its last accepted width or height and margin.
                    if(newWidth>250){
                        shape.layoutParams.width=newWidth;
                        shape.layoutParams.leftMargin=shape.startLeftMargin-deltaX;
                    }
                    if(newHeight>250){
                        shape.layoutParams.height=newHeight;
                        shape.layoutParams.topMargin=shape.startTopMargin-deltaY;
                    }
                    shape.shapeRoot.setLayoutParams(shape.layoutParams);

                    // Every move step fires the shape's long-click handling.
                    shape.shapeRoot.performLongClick();

                    break;
            }
        }
        return true;
    }
}

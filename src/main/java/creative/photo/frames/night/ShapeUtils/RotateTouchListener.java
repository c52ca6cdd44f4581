/*
 * Rotates a shape around its center while the finger drags its rotate button. All points are taken
 * relative to the parent, which puts them in the same space as the shape's margins. Touch down
 * saves the start rotation, the center and the finger's vector from the center. Each move sets the
 * rotation to that start plus the angle swept since touch down.
 */
package creative.photo.frames.night.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener
{
    final ShapeView shape;

    RotateTouchListener(ShapeView shape) {
        this.shape = shape;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if(!shape.frozen){

            int x_cord;
            int y_cord;

            shape.layoutParams = (RelativeLayout.LayoutParams) shape.shapeRoot.getLayoutParams();

            shape.parentLayout = (RelativeLayout) shape.getParent();
            int[] location = new int[2];
            shape.parentLayout.getLocationOnScreen(location);
            // Subtracting the parent's screen position turns raw coordinates into parent
            // coordinates, which can be compared with the margin-based center.
            x_cord = ((int) event.getRawX()) - location[0];
            y_cord = ((int) event.getRawY()) - location[1];

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:

                    shape.shapeRoot.invalidate();
                    shape.startRotation = shape.shapeRoot.getRotation();
                    shape.centerX = shape.layoutParams.leftMargin + shape.getWidth() / 2;
                    shape.centerY = shape.layoutParams.topMargin + shape.getHeight() / 2;

                    shape.touchDownX = x_cord - shape.centerX;
                    // The Y difference is reversed so that atan2 works with up as positive, as in
                    // standard math angles.
                    shape.touchDownY = shape.centerY - y_cord;
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    int centerX = shape.centerX;
                    int centerY = shape.centerY;
                    // angle swept around the shape's center since touch down
                    double angle1 = Math.toDegrees(Math.atan2(shape.touchDownY, shape.touchDownX));
                    double angle2 = Math .toDegrees(Math.atan2(centerY - y_cord, x_cord - centerX));
                    // For example, a start vector pointing right gives angle1 = 0. When the finger
                    // moves straight below the center, angle2 = -90, so angle = 90. That is a
                    // clockwise turn, which is the direction positive View rotation takes on
                    // screen.
                    int angle = (int) (angle1-angle2);
                    if(angle<0)
                        angle+=360;
                    shape.shapeRoot.setRotation((angle + shape.startRotation) % 360);

                    break;

                default:
                    break;
            }
        }
        return true;
    }
}

/*
 * Moves a shape around its parent by changing the shape's left and top margins as the finger
 * drags. On touch down it records the finger's offset from the margins in the shape's shared
 * touchDownX/touchDownY fields. On each move it applies the new position, but only while at least
 * a third of the shape stays inside the parent. The controls are shown on every touch, even when
 * the shape is frozen.
 */
package creative.photo.frames.night.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.night.R;

class DragTouchListener implements View.OnTouchListener
{
    final ShapeView shape;
    final GestureDetector detector;

    DragTouchListener(ShapeView shape) {
        this.shape = shape;
        // The gesture detector reports to TapGestureListener, and onTouch feeds it only
        // ACTION_DOWN events.
        this.detector =  new GestureDetector(this.shape.context, new TapGestureListener(this));
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        int x_cordinate = 0;
        int y_cordinate = 0;

        shape.showControls();

        if(!shape.frozen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    shape.shapeRoot.invalidate();
                    detector.onTouchEvent(event);
                    shape.shapeRoot.bringToFront();
                    shape.shapeRoot.performClick();
                    // The stored value is the finger's offset from the margin, not the raw
                    // position. For example, raw X 300 with leftMargin 100 stores 200, so a later
                    // move to raw X 350 sets leftMargin to 150 and the grab point stays under the
                    // finger.
                    shape.touchDownX = (int) (event.getRawX() - shape.layoutParams.leftMargin);
                    shape.touchDownY = (int) (event.getRawY() - shape.layoutParams.topMargin);
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;

                case MotionEvent.ACTION_MOVE:

                    x_cordinate = (int) event.getRawX();
                    y_cordinate = (int) event.getRawY();
                    shape.parentLayout = (RelativeLayout) shape.getParent();

                    // keep at least a third of the shape inside the parent
                    if (x_cordinate - shape.touchDownX > -(shape.shapeRoot.getWidth() * 2 / 3) && x_cordinate - shape.touchDownX < shape.parentLayout.getWidth() - shape.shapeRoot.getWidth()/3)
                    {
                        // For example, with a shape width of 300 and a parent width of 1000, a new
                        // leftMargin is accepted only between -200 and 900, exclusive. Otherwise
                        // the previous margin is kept for that axis.
                        shape.layoutParams.leftMargin = x_cordinate - shape.touchDownX;
                    }

                    if (y_cordinate - shape.touchDownY> -(shape.shapeRoot.getHeight() * 2 / 3) && y_cordinate - shape.touchDownY < shape.parentLayout.getHeight() - shape.shapeRoot.getHeight() / 3)
                    {
                        shape.layoutParams.topMargin = y_cordinate - shape.touchDownY;
                    }

                    // The right and bottom margins are reset from the integer resource on every
                    // move, whatever value they had before.
                    shape.layoutParams.rightMargin = shape.context.getResources().getInteger(R.integer.layout_group_margin);
                    shape.layoutParams.bottomMargin = shape.context.getResources().getInteger(R.integer.layout_group_margin);
                    shape.shapeRoot.setLayoutParams(shape.layoutParams);

                    break;
            }
        }

        // Every event is consumed, even when the shape is frozen, so the touch never reaches views
        // behind the shape.
        return true;
    }
}

/*
 * Handles touches for two views that share this listener, told apart by tag: touching the sticker
 * body drags it, and the scale handle resizes and rotates it. Both gestures save their starting
 * frame into the sticker's fields on touch down and work out each move from those saved values.
 * Every touch is consumed, whatever the view's tag.
 */
package creative.photo.frames.night.StickUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drags the sticker by its body. From the scale handle it resizes and rotates the sticker about
 * its centre: the size follows the finger's distance from the centre, the rotation its angle.
 */
class StickerTouchListener implements View.OnTouchListener {
    final StickerView sticker;

    StickerTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getTag().equals("DraggableViewGroup")) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Controls are shown on every touch; the click tells the editor.
                    sticker.setControlItemsVisible();
                    sticker.bringToFront();
                    sticker.performClick();
                    // Only the change in raw position since touch down is added to the saved x and
                    // y, so the parent's screen offset cancels out.
                    sticker.downX = event.getRawX();
                    sticker.downY = event.getRawY();
                    sticker.frameStartX = sticker.getX();
                    sticker.frameStartY = sticker.getY();
                    sticker.onStickerSelected(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    sticker.setX(sticker.frameStartX + event.getRawX() - sticker.downX);
                    sticker.setY(sticker.frameStartY + event.getRawY() - sticker.downY);
                    break;
                case MotionEvent.ACTION_UP:
                    sticker.onStickerReleased();
                    break;
            }
        } else if (view.getTag().equals("iv_scale")) {
            // The handle's touch is mapped into the parent's coordinates so it can be compared
            // with the sticker's x, y and centre.
            float[] point = sticker.toParentCoords(event.getRawX(), event.getRawY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    sticker.frameStartX = sticker.getX();
                    sticker.frameStartY = sticker.getY();
                    sticker.frameStartWidth = sticker.getWidth();
                    sticker.frameStartHeight = sticker.getHeight();
                    float centerX = sticker.frameStartX + sticker.frameStartWidth / 2;
                    float centerY = sticker.frameStartY + sticker.frameStartHeight / 2;
                    // The distance and angle from the centre at touch down are the baselines: each
                    // move scales by the distance ratio and rotates by the change in angle.
                    sticker.initialDistance = sticker.distance(centerX, centerY, point[0], point[1]);
                    sticker.initialAngle = Math.toDegrees(Math.atan2(point[1] - centerY, point[0] - centerX));
                    sticker.startAngle = sticker.getRotation();
                    break;
                case MotionEvent.ACTION_MOVE:
                    sticker.lastX = point[0];
                    sticker.lastY = point[1];
                    centerX = sticker.frameStartX + sticker.frameStartWidth / 2;
                    centerY = sticker.frameStartY + sticker.frameStartHeight / 2;
                    // Example: touch down 100 px from the centre, then move to 150 px, gives a
                    // ratio of 1.5, so a 200 by 100 sticker becomes 300 by 150 before the minimum
                    // is applied.
                    double ratio = sticker.distance(centerX, centerY, sticker.lastX, sticker.lastY) / sticker.initialDistance;
                    // The editor centres text stickers in their parent, so a new size keeps the centre.
                    // Below two handles across, the handles would overlap.
                    int minSize = 2 * StickerView.dpToPx(30, sticker.getContext());
                    ViewGroup.LayoutParams params = sticker.getLayoutParams();
                    // The minimum is applied to each side on its own, so once one side reaches it
                    // the aspect ratio is no longer kept.
                    params.width = Math.max(minSize, (int) (sticker.frameStartWidth * ratio));
                    params.height = Math.max(minSize, (int) (sticker.frameStartHeight * ratio));
                    sticker.setLayoutParams(params);
                    sticker.currentAngle = Math.toDegrees(Math.atan2(sticker.lastY - centerY, sticker.lastX - centerX));
                    // The new rotation is the rotation at touch down plus the angle swept since
                    // then. With y pointing down, atan2 grows on a clockwise sweep, which matches
                    // setRotation's positive direction.
                    sticker.setRotation((float) (sticker.startAngle + sticker.currentAngle - sticker.initialAngle));
                    break;
            }
        }
        return true;
    }
}

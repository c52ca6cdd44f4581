package creative.photo.frames.night.StickUtils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Rotates the clip art about its centre by the angle the finger has swept around that centre since
 * touch down.
 */
class ClipArtRotateTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;
    float startRotation;
    double startAngle;

    ClipArtRotateTouchListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!clipArt.frozen) {
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.clipArtLayout.getLayoutParams();
            clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
            int[] location = new int[2];
            clipArt.parentLayout.getLocationOnScreen(location);
            // In the parent's coordinates, like the margins.
            int x = (int) event.getRawX() - location[0];
            int y = (int) event.getRawY() - location[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clipArt.clipArtLayout.invalidate();
                    startRotation = clipArt.clipArtLayout.getRotation();
                    clipArt.initialX = clipArt.layoutParams.leftMargin + clipArt.getWidth() / 2;
                    clipArt.initialY = clipArt.layoutParams.topMargin + clipArt.getHeight() / 2;
                    // y is flipped so atan2 sees a y-up angle.
                    startAngle = Math.toDegrees(Math.atan2(clipArt.initialY - y, x - clipArt.initialX));
                    break;

                case MotionEvent.ACTION_MOVE:
                    double angle = Math.toDegrees(Math.atan2(clipArt.initialY - y, x - clipArt.initialX));
                    // A y-up angle that falls is a clockwise turn, which setRotation takes as positive.
                    int swept = (int) (startAngle - angle);
                    if (swept < 0)
                        swept += 360;
                    clipArt.clipArtLayout.setRotation((swept + startRotation) % 360);
                    break;
            }
        }
        return true;
    }
}

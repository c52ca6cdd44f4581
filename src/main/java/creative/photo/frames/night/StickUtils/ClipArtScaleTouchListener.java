/*
 * Resizes a clip art from a drag on its scale handle. Touch down saves the pointer, the size and
 * the margins into the clip art's shared fields, and each move recomputes size and margins from
 * those saved values rather than from the previous move. Nothing changes while the clip art is
 * frozen.
 */
package creative.photo.frames.night.StickUtils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Resizes the clip art from its scale handle about its centre. The drag is taken along the clip
 * art's own (rotated) axes; the size grows by twice that and the margins move back by once that.
 */
class ClipArtScaleTouchListener implements View.OnTouchListener {
    final ClipArt clipArt;

    ClipArtScaleTouchListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!clipArt.frozen) {
            // Raw screen coordinates are enough here because only their change since touch down is
            // used.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            clipArt.layoutParams = (RelativeLayout.LayoutParams) clipArt.clipArtLayout.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    clipArt.clipArtLayout.invalidate();
                    clipArt.lastX = x;
                    clipArt.lastY = y;
                    clipArt.savedWidth = clipArt.clipArtLayout.getWidth();
                    clipArt.savedHeight = clipArt.clipArtLayout.getHeight();
                    clipArt.savedLeft = clipArt.layoutParams.leftMargin;
                    clipArt.savedTop = clipArt.layoutParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Example: at rotation 90 degrees a drag of dX 10, dY 0 gives growX 0 and
                    // growY -10, so the height shrinks by 20 and the top margin moves down by 10.
                    int dX = x - clipArt.lastX;
                    int dY = y - clipArt.lastY;
                    double rotation = Math.toRadians(clipArt.clipArtLayout.getRotation());
                    int growX = (int) Math.round(dX * Math.cos(rotation) + dY * Math.sin(rotation));
                    int growY = (int) Math.round(dY * Math.cos(rotation) - dX * Math.sin(rotation));

                    // Each side changes only while it stays above 150 px.
                    if (clipArt.savedWidth + growX * 2 > 150) {
                        clipArt.layoutParams.width = clipArt.savedWidth + growX * 2;
                        clipArt.layoutParams.leftMargin = clipArt.savedLeft - growX;
                    }
                    if (clipArt.savedHeight + growY * 2 > 150) {
                        clipArt.layoutParams.height = clipArt.savedHeight + growY * 2;
                        clipArt.layoutParams.topMargin = clipArt.savedTop - growY;
                    }
                    clipArt.clipArtLayout.setLayoutParams(clipArt.layoutParams);
                    clipArt.clipArtLayout.performLongClick();
                    break;
            }
        }
        // Returning true, even when frozen, keeps the rest of the gesture coming to this listener.
        return true;
    }
}

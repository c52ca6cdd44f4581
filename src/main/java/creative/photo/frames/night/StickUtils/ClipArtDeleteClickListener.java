/*
 * Deletes a clip art on click unless it is frozen: the parent layout is clicked first, then it
 * drops clipArtLayout.
 */
package creative.photo.frames.night.StickUtils;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Removes the clip art from its parent.
 */
class ClipArtDeleteClickListener implements View.OnClickListener {
    final ClipArt clipArt;

    ClipArtDeleteClickListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public void onClick(View v) {
        if (!clipArt.frozen) {
            // The parent is read fresh at click time and kept on the clip art, as the rotate
            // listener also does.
            clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
            clipArt.parentLayout.performClick();
            clipArt.parentLayout.removeView(clipArt.clipArtLayout);
        }
    }
}

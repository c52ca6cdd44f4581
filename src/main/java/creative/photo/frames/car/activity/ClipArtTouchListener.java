/*
 * Handles a tap on a clip-art item: it hides the shape controls, marks an item as selected on the
 * activity, then shows the tapped ClipArt's own controls.
 */
package creative.photo.frames.car.activity;

import android.view.View;

import creative.photo.frames.night.StickUtils.ClipArt;

class ClipArtTouchListener implements View.OnClickListener {
    final EditActivity activity;

    ClipArtTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideShapeControls();
        activity.imageSelected = true;
        ((ClipArt) v).showControls();
    }
}

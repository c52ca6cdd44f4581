package creative.photo.frames.car.activity;

import android.view.View;

import creative.photo.frames.night.ShapeUtils.ShapeView;
import creative.photo.frames.night.utils.AppData;

/**
 * Makes the tapped shape the only selected item and loads its photo and shape index, so later
 * shape and effect changes apply to it.
 */
class ShapeTouchListener implements View.OnClickListener {
    final EditActivity activity;

    ShapeTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideShapeControls();
        activity.hideClipArtControls();
        activity.hideStickerControls();
        activity.imageSelected = true;
        for (int i = 0; i < AppData.shapeItems.size(); i++) {
            if (AppData.shapeItems.get(i).getId() == v.getId()) {
                activity.baseBitmap = AppData.shapeItems.get(i).getOriginalBitmap();
                activity.shapeIndex = AppData.shapeItems.get(i).getOrder();
                activity.selectionIndex = AppData.shapeItems.get(i).getOrder();
            }
        }
        ((ShapeView) v).showControls();
        activity.setSelectedIndex(v.getId());
    }
}

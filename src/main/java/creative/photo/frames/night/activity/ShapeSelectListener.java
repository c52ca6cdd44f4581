/*
 * Click handler for the editor's photo shapes. It matches the tapped view's id against
 * AppData.shapeItems and makes the matching item the current photo by copying its thumbnail and
 * order into EditActivity.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

class ShapeSelectListener implements View.OnClickListener {
    final EditActivity activity;

    ShapeSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Any tap marks a photo as selected, even when no shape matches. It also closes the opacity
     * panel and brings back the menu.
     */
    @Override
    public void onClick(View view) {
        activity.photoSelected = true;
        // refreshEditState runs before the matching loop, so it sees the previous originalBitmap
        // and selectedPhotoIndex.
        activity.refreshEditState();
        if (activity.layoutOpacityShape.getVisibility() == View.VISIBLE) {
            activity.layoutOpacityShape.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }
        // The loop does not stop at a match, so if two items share the view's id, the last one
        // wins. setSelectedIndex receives the view id, not the list index.
        for (int i = 0; i < AppData.shapeItems.size(); i++) {
            if (AppData.shapeItems.get(i).getId() == view.getId()) {
                activity.setSelectedIndex(view.getId());
                ShapeItem shapeClass = AppData.shapeItems.get(i);
                activity.originalBitmap = shapeClass.getThumbnail();
                activity.selectedPhotoIndex = shapeClass.getOrder();
            }
        }
    }
}

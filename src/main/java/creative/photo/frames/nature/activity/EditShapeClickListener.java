/*
 * Selects a shape when its view is tapped. It marks the editor as having a selection, then looks
 * up the tapped view's id in AppData.shapeItems. A matching item sets the activity's effect index
 * to that id and copies the item's original bitmap and order into the activity.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

class EditShapeClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditShapeClickListener(EditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.hasSelection = true;
        this.activity.updateSelectionState();
        // An open tool panel is swapped back to the main panel.
        if (this.activity.opacityLayout.getVisibility() == View.VISIBLE) {
            this.activity.opacityLayout.setVisibility(View.GONE);
            this.activity.navigationMenu.setVisibility(View.VISIBLE);
        }

        // The loop does not stop at a match, so if several items share the id, the last one wins;
        // with no match, the bitmap and order stay as they were.
        for (int i = 0; i < AppData.shapeItems.size(); ++i) {
            if (AppData.shapeItems.get(i).getId() == view.getId()) {
                this.activity.setEffectIndex(view.getId());
                ShapeItem item = AppData.shapeItems.get(i);
                this.activity.currentBitmap = item.getOriginalBitmap();
                this.activity.selectedShapeOrder = item.getOrder();
            }
        }

    }
}

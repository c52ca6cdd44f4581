/*
 * Removes an unfrozen shape from its parent layout when its delete button is clicked. It also
 * drops the matching entry from the shared AppData.shapeItems list, found by comparing each item's
 * id with the shape layout's view id.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

class DeleteClickListener implements View.OnClickListener {
	final ShapeView shapeView;

	DeleteClickListener(ShapeView shapeView) {
		this.shapeView = shapeView;
	}

	@Override
	public void onClick(View v) {
		if (shapeView.frozen == false) {
			shapeView.parentLayout = (RelativeLayout) shapeView.getParent();
			// Clicks the parent while the shape is still attached, so the parent's own click
			// handling runs before the removal.
			shapeView.parentLayout.performClick();
			shapeView.parentLayout.removeView(shapeView.shapeLayout);
			ArrayList<ShapeItem> shapeBitmaps = AppData.shapeItems;
			// The size is checked before anything is removed, so a size of 1 means the last listed
			// shape is being deleted and the main panel comes back.
			if (AppData.shapeItems.size() == 1) {
				shapeView.mainPanel.setVisibility(View.VISIBLE);
				shapeView.colorPanel.setVisibility(View.GONE);
				shapeView.extraPanel.setVisibility(View.GONE);
			}
			if (shapeBitmaps.size() != 0) {
				for (int i = 0; i < shapeBitmaps.size(); i++) {
					if (shapeBitmaps.get(i).getId() == shapeView.shapeLayout.getId()) {
						shapeBitmaps.remove(i);
					}
				}
			} else {
				shapeBitmaps.clear();
				Log.e(" ShapeView Else Size", "0");
			}
		}
	}
}

/*
 * Deletes a shape when its delete button is tapped, unless the shape is frozen. The shape's view
 * is detached from its current parent and its matching entries are dropped from the shared
 * AppData.shapeItems list. If this was the only listed shape, the toolbars are reset first.
 */
package creative.photo.frames.night.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.night.utils.AppData;

import java.util.ArrayList;

/**
 * Removes the shape's view from its parent and its entries from AppData.shapeItems.
 */
class DeleteClickListener implements View.OnClickListener
{
    final ShapeView shape;

    DeleteClickListener(ShapeView shape) {
        this.shape = shape;
    }

    @Override
    public void onClick(View v) {

        if(!shape.frozen){

            // The parent is read from getParent at click time rather than trusted from the field.
            // The parent's own click handling runs before the shape is removed from it.
            shape.parentLayout = (RelativeLayout) shape.getParent();
            shape.parentLayout.performClick();
            shape.parentLayout.removeView(shape.shapeRoot);

            ArrayList<ShapeItem> shapeList= AppData.shapeItems;

            // When the last shape is deleted, go back to the main toolbar
            if(AppData.shapeItems.size() == 1)
            {
                shape.mainToolbar.setVisibility(View.VISIBLE);
                shape.sideToolbar.setVisibility(View.GONE);
                shape.extraToolbar.setVisibility(View.GONE);
            }

            if (shapeList.size() != 0)
            {
                for (int i = 0; i < shapeList.size(); i++)
                {
                    // Entries match on the ShapeView's own view id (shapeRoot is the ShapeView
                    // itself), so ShapeItem ids must be set to that view id.
                    if (shapeList.get(i).getId() == shape.shapeRoot.getId())
                        shapeList.remove(i);
                }
            }
            else
            {
                shapeList.clear();
                Log.e(" ShapeView Else Size","0");
            }
        }
    }
}

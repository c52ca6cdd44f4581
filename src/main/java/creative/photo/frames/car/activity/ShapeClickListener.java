/*
 * On a shape tap it checks the same conditions as the effect listener. It then sets the selected
 * item's order to the tapped row and rebuilds the masked background from the item's stored bitmap.
 */
package creative.photo.frames.car.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

/**
 * Applies the tapped shape to the selected photo.
 */
class ShapeClickListener implements View.OnClickListener {
    final EditActivity activity;
    final ShapeViewHolder holder;

    ShapeClickListener(EditActivity activity, ShapeViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // An OutOfMemoryError while masking is caught and printed, and the item is left as far as
        // it got.
        try {
            int selectedId = activity.getSelectedIndex();
            if (activity.editLayout.getChildCount() == 1) {
                Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
            } else if (!activity.imageSelected) {
                Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else if (selectedId != -1) {
                // All items with the selected id are updated, because the loop runs to the end.
                for (int i = 0; i < AppData.shapeItems.size(); i++) {
                    if (AppData.shapeItems.get(i).getId() == selectedId) {
                        ShapeItem shapeItem = AppData.shapeItems.get(i);
                        // getAdapterPosition is read at tap time, so a rebound row gives its
                        // current index. It can be NO_POSITION (-1) while a layout is pending.
                        shapeItem.setOrder(holder.getAdapterPosition());
                        // The mask is applied to the stored bitmap, so an effect chosen earlier
                        // stays under the new shape.
                        Bitmap bitmap = activity.createMaskedBitmap(shapeItem.getOrder(), shapeItem.getBitmap());
                        ImageView imageView = shapeItem.getView();
                        imageView.setBackground(null);
                        imageView.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                        imageView.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                        // The cached masks are dropped once the shape changes.
                        if (activity.maskBitmap != null) {
                            activity.maskBitmap = null;
                            activity.scaledMaskBitmap = null;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
}

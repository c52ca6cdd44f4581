/*
 * Applies the tapped mask shape to the photo selected in EditActivity. It stops with a toast when
 * the edit layout has exactly one child or no photo is selected. Otherwise it finds each ShapeItem
 * whose id equals getSelectedIndex, masks its bitmap and sets the result as that view's
 * background.
 */
package creative.photo.frames.night.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

class ShapeClickListener implements View.OnClickListener {
    final ShapeAdapter adapter;
    final ShapeViewHolder holder;

    ShapeClickListener(ShapeAdapter shapeAdapter, ShapeViewHolder shapeViewHolder) {
        this.adapter = shapeAdapter;
        this.holder = shapeViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            int selectedIndex = this.adapter.activity.getSelectedIndex();
            if (this.adapter.activity.editLayout.getChildCount() == 1) {
                Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!this.adapter.activity.photoSelected) {
                Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else if (selectedIndex != -1) {
                for (int i = 0; i < AppData.shapeItems.size(); i++) {
                    if (AppData.shapeItems.get(i).getId() == selectedIndex) {
                        ShapeItem shapeItem = AppData.shapeItems.get(i);
                        // The order is stored before maskBitmap runs, because shapeItem is the
                        // same object and getOrder() on the next line reads the new value; for
                        // example, tapping the third row masks with order 2.
                        AppData.shapeItems.get(i).setOrder(this.holder.getAdapterPosition());
                        Bitmap bitmap = this.adapter.activity.maskBitmap(shapeItem.getOrder(), shapeItem.getBitmap());
                        ImageView imageView = shapeItem.getView();
                        imageView.setBackground(null);
                        imageView.setBackground(new BitmapDrawable(this.adapter.activity.getResources(), bitmap));
                        // The new drawable takes the opacity seek bar's current progress as its
                        // alpha, so the chosen opacity carries over to the new shape.
                        imageView.getBackground().setAlpha(this.adapter.activity.seekBarOpacity.getProgress());
                        if (this.adapter.activity.maskedBitmap != null) {
                            this.adapter.activity.maskedBitmap = null;
                            this.adapter.activity.scaledMaskBitmap = null;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
}

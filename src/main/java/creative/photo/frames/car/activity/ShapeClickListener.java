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
        try {
            int selectedIndex = activity.getSelectedIndex();
            if (activity.editLayout.getChildCount() == 1) {
                Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
            } else if (!activity.imageSelected) {
                Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else if (selectedIndex != -1) {
                for (int i = 0; i < AppData.shapeItems.size(); i++) {
                    if (AppData.shapeItems.get(i).getId() == selectedIndex) {
                        ShapeItem shapeItem = AppData.shapeItems.get(i);
                        shapeItem.setOrder(holder.getAdapterPosition());
                        Bitmap bitmap = activity.createMaskedBitmap(shapeItem.getOrder(), shapeItem.getBitmap());
                        ImageView view2 = shapeItem.getView();
                        view2.setBackground(null);
                        view2.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                        view2.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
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

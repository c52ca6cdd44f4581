/*
 * Applies the tapped shape to the image selected in EditActivity's edit layout. It finds each
 * AppData.shapeItems entry whose id matches getEffectIndex and stores the tapped row position as
 * that entry's order. It then builds a mask bitmap from that order and the entry's bitmap, and
 * sets it as the entry view's background at the opacity seek bar's level.
 */
package creative.photo.frames.nature.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

/**
 * Applies the tapped shape as a mask to the currently selected image.
 */
class ShapeItemClickListener implements View.OnClickListener {
   final ShapeGalleryAdapter adapter;
   final ShapeViewHolder holder;

   ShapeItemClickListener(ShapeGalleryAdapter adapter, ShapeViewHolder viewHolder) {
      this.adapter = adapter;
      this.holder = viewHolder;
   }

   @Override
   public void onClick(View view) {
      // Catches only OutOfMemoryError, which is printed; any other exception propagates.
      try {
         int activeShapeId = this.adapter.activity.getEffectIndex();
         int i;
         // Checks run in order: a single child in editLayout gets a toast asking for more shapes,
         // and no selection gets a toast asking for a tap. An id of -1 falls through with no
         // message.
         if (this.adapter.activity.editLayout.getChildCount() == 1) {
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
         } else if (!this.adapter.activity.hasSelection) {
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
         } else if (activeShapeId != -1) {
            // The loop does not stop at the first match, so every entry sharing the id is updated.
            for (i = 0; i < AppData.shapeItems.size(); i++) {
               if (AppData.shapeItems.get(i).getId() == activeShapeId) {
                  ShapeItem detail = AppData.shapeItems.get(i);
                  // detail and get(i) are the same object, so the new order is what
                  // createShapeBitmap reads.
                  AppData.shapeItems.get(i).setOrder(this.holder.getAdapterPosition());
                  Bitmap shapemask = this.adapter.activity.createShapeBitmap(detail.getOrder(), detail.getBitmap());
                  ImageView imageview = detail.getView();
                  imageview.setBackground(null);
                  imageview.setBackground(new BitmapDrawable(this.adapter.activity.getResources(), shapemask));
                  // The seek bar's progress is passed directly as the drawable alpha, which
                  // setAlpha reads on a 0 to 255 scale.
                  int alpha = this.adapter.activity.opacitySeekBar.getProgress();
                  imageview.getBackground().setAlpha(alpha);
                  // The cached bitmap and mask are dropped together once the mask changes.
                  // frameBitmap is cleared only when shapeBitmap is non-null.
                  if (this.adapter.activity.shapeBitmap != null) {
                     this.adapter.activity.shapeBitmap = null;
                     this.adapter.activity.frameBitmap = null;
                  }
               }
            }
         }
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      }
   }
}

/*
 * Row holder for ShapeGalleryAdapter that finds the ImageView once per inflated row. Glide loads
 * into it on each bind, and the click listener reads the holder's adapter position.
 */
package creative.photo.frames.nature.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
   ShapeGalleryAdapter adapter;
   public ImageView shapeImage;

   ShapeViewHolder(ShapeGalleryAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.shapeImage = (ImageView) itemView.findViewById(R.id.gallery_shape_imageview);
   }
}

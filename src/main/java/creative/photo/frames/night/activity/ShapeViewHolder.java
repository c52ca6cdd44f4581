/*
 * Holds a shape-picker row for ShapeAdapter and caches gallery_shape_imageview, the view that
 * bindShape loads each shape image into through Glide.
 */
package creative.photo.frames.night.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
    final ShapeAdapter adapter;
    ImageView imageView;

    ShapeViewHolder(ShapeAdapter shapeAdapter, View view) {
        super(view);
        this.adapter = shapeAdapter;
        this.imageView = (ImageView) view.findViewById(R.id.gallery_shape_imageview);
    }
}

/*
 * Holds one shape row's ImageView, looked up once when the holder is built so that binding skips
 * findViewById.
 */
package creative.photo.frames.car.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    ShapeViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.gallery_shape_imageview);
    }
}

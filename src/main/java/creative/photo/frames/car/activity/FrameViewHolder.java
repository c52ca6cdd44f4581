/*
 * Holds one frame row's ImageView, looked up once when the holder is built so that binding skips
 * findViewById.
 */
package creative.photo.frames.car.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

class FrameViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    FrameViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.gallery_frame_imageview);
    }
}

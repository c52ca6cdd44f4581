/*
 * Holds one frame-picker row built by FrameAdapter and caches gallery_frame_imageview, so
 * bindFrame can set its background without looking it up on every bind.
 */
package creative.photo.frames.night.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {
    final FrameAdapter adapter;
    ImageView imageView;

    public FrameViewHolder(FrameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.gallery_frame_imageview);
    }
}

/*
 * Row holder for the creation grid. It keeps a reference to the owning adapter and the thumbnail
 * ImageView, which it looks up once when constructed.
 */
package creative.photo.frames.nature.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

public class CreationGalleryViewHolder extends RecyclerView.ViewHolder {
    final CreationGalleryAdapter adapter;
    public ImageView image;

    public CreationGalleryViewHolder(CreationGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (ImageView) view.findViewById(R.id.img_rowgallery);
    }
}

/*
 * Holds one creation row and looks up its thumbnail ImageView once by R.id.img_rowgallery, so
 * bindRow can load into it without a new lookup on each bind.
 */
package creative.photo.frames.night.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

public class RowViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    final CreationGalleryAdapter adapter;

    public RowViewHolder(CreationGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = (ImageView) view.findViewById(R.id.img_rowgallery);

    }
}

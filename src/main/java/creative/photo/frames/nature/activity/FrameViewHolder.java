/*
 * Row holder for FrameGalleryAdapter that looks up the thumbnail ImageView once when the row is
 * inflated, so each bind only sets its background.
 */
package creative.photo.frames.nature.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import creative.photo.frames.night.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {
   FrameGalleryAdapter adapter;
   public ImageView frameImage;

   public FrameViewHolder(FrameGalleryAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      frameImage = (ImageView) itemView.findViewById(R.id.gallery_frame_imageview);
   }
}

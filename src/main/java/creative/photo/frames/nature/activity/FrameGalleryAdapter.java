/*
 * Supplies the frame picker's RecyclerView: each row shows a thumbnail from frameThumbs. A tap
 * hands the row's position to FrameItemClickListener, which reads frameLocks to choose between
 * applying the frame and offering an unlock. The overridden create and bind callbacks only forward
 * to inflateViewHolder and bindViewHolder.
 */
package creative.photo.frames.nature.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.R;

public class FrameGalleryAdapter extends RecyclerView.Adapter {
   final EditActivity editActivity;
   Integer[] frameLocks;
   Integer[] frameThumbs;
   Context context;

   public FrameGalleryAdapter(EditActivity editActivity, Context context, Integer[] frameLocks, Integer[] frameThumbs) {
      this.editActivity = editActivity;
      this.context = context;
      this.frameLocks = frameLocks;
      this.frameThumbs = frameThumbs;
   }

   public FrameViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view to its parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_frame_row, parent, false);
      return new FrameViewHolder(this, view);
   }

   public void bindViewHolder(FrameViewHolder holder, int position) {
      // frameThumbs must have at least AppPaths.frames.length entries, or binding throws.
      holder.frameImage.setBackgroundResource(this.frameThumbs[position]);
      // A new listener is made on every bind and captures that bind's position, so a recycled row
      // reports the position it currently shows.
      holder.itemView.setOnClickListener(new FrameItemClickListener(this, position));
   }

   @Override
   public int getItemCount() {
      // The row count comes from AppPaths.frames, not from frameThumbs or frameLocks, so both
      // arrays must be at least this long.
      return AppPaths.frames.length;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindViewHolder((FrameViewHolder) viewHolder, i);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return inflateViewHolder(viewGroup, i);
   }
}

/*
 * Supplies the shape picker's RecyclerView. The row count comes from shapeIds, while Glide loads
 * each row's picture from AppPaths.shapeImages at the same position, with a cross-fade. Taps go to
 * ShapeItemClickListener, which receives the holder rather than a fixed position.
 */
package creative.photo.frames.nature.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.R;

public class ShapeGalleryAdapter extends RecyclerView.Adapter {
   final EditActivity activity;
   private Integer[] shapeIds;
   private Context context;

   public ShapeGalleryAdapter(EditActivity editActivity, Context context, Integer[] shapeIds) {
      this.activity = editActivity;
      this.context = context;
      this.shapeIds = shapeIds;
   }

   public ShapeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_shape_row, parent, false);
      return new ShapeViewHolder(this, view);
   }

   public void bindViewHolder(final ShapeViewHolder holder, final int position) {
      // AppPaths.shapeImages must have at least as many entries as shapeIds, since the count
      // comes from shapeIds.
      Glide.with(this.context).load(AppPaths.shapeImages[position]).crossFade().into(holder.shapeImage);
      // Passing the holder lets the listener read getAdapterPosition at click time, so the
      // position stays current after the row is recycled or the list changes.
      holder.itemView.setOnClickListener(new ShapeItemClickListener(this, holder));
   }

   @Override
   public int getItemCount() {
      // The row count comes from the array passed in, not from AppPaths.shapeImages.
      return this.shapeIds.length;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      bindViewHolder((ShapeViewHolder) viewHolder, i);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return inflateViewHolder(viewGroup, i);
   }
}

/*
 * Binds shape thumbnails with Glide's cross-fade. Each row gets a ShapeClickListener that holds
 * the view holder, so the row's position is read on tap.
 */
package creative.photo.frames.car.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

/**
 * Lists shapes; the count comes from shapeIds, the images from AppPaths.shapeImages.
 */
class ShapeAdapter extends RecyclerView.Adapter<ShapeViewHolder> {
    final EditActivity activity;
    private Context context;
    private Integer[] shapeIds;

    ShapeAdapter(EditActivity editActivity, Context context, Integer[] shapeIds) {
        this.activity = editActivity;
        // Glide's loads are tied to this context. ImageLoadTask passes the application context.
        this.context = context;
        this.shapeIds = shapeIds;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ShapeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_shape_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, int position) {
        // position indexes AppPaths.shapeImages, so that array must be at least as long as
        // shapeIds.
        Glide.with(this.context).load(AppPaths.shapeImages[position]).crossFade().into(holder.imageView);
        holder.itemView.setOnClickListener(new ShapeClickListener(activity, holder));
    }

    @Override
    public int getItemCount() {
        return this.shapeIds.length;
    }
}

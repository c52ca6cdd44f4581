/*
 * RecyclerView adapter for the mask-shape picker in EditActivity. Rows inflate gallery_shape_row,
 * Glide loads AppPaths.shapeImages[i] into each with a cross-fade, and each row gets a
 * ShapeClickListener bound to its holder.
 */
package creative.photo.frames.night.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeViewHolder> {
    final EditActivity activity;
    private Context context;
    private Integer[] shapeIds;

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, int i) {
        bindShape(holder, i);
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createShapeHolder(viewGroup, i);
    }

    public ShapeAdapter(EditActivity editActivity, Context context, Integer[] shapeIds) {
        this.activity = editActivity;
        this.context = context;
        this.shapeIds = shapeIds;
    }

    public ShapeViewHolder createShapeHolder(ViewGroup viewGroup, int i) {
        return new ShapeViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_shape_row, viewGroup, false));
    }

    public void bindShape(ShapeViewHolder shapeViewHolder, int i) {
        Glide.with(this.context).load(AppPaths.shapeImages[i]).crossFade().into(shapeViewHolder.imageView);
        // The listener keeps the holder rather than a fixed index and reads getAdapterPosition on
        // click, so it uses the row's position at tap time.
        shapeViewHolder.itemView.setOnClickListener(new ShapeClickListener(this, shapeViewHolder));
    }

    @Override
    public int getItemCount() {
        // The count follows the shapeIds passed in while images come from AppPaths.shapeImages, so
        // that array must be at least as long.
        return this.shapeIds.length;
    }
}

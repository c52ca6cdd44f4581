package creative.photo.frames.night.activity;

import android.content.Context;
import android.support.v7.widget.el;
import android.support.v7.widget.fu;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.n;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

/**
 * Lists shapes. The count comes from shapeIds, but images are read from AppPaths.shapeImages, so
 * that array must be at least as long.
 */
public class ShapeAdapter extends el {
    final EditActivity activity;
    private Context context;
    private Integer[] shapeIds;

    @Override
    public void a(fu holder, int i) {
        bindShape((ShapeViewHolder) holder, i);
    }

    @Override
    public fu b(ViewGroup viewGroup, int i) {
        return createShapeHolder(viewGroup, i);
    }

    public ShapeAdapter(EditActivity editActivity, Context context, Integer[] numArr) {
        this.activity = editActivity;
        this.context = context;
        this.shapeIds = numArr;
    }

    public ShapeViewHolder createShapeHolder(ViewGroup viewGroup, int i) {
        return new ShapeViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_shape_row, viewGroup, false));
    }

    public void bindShape(ShapeViewHolder shapeViewHolder, int i) {
        n.c(this.context).a(AppPaths.shapeImages[i]).f().a(shapeViewHolder.imageView);
        // Each bind attaches a fresh listener tied to this holder, so a recycled row never keeps
        // an old one.
        shapeViewHolder.a.setOnClickListener(new ShapeClickListener(this, shapeViewHolder));
    }

    @Override
    public int a() {
        return this.shapeIds.length;
    }
}

/*
 * Binds frame thumbnails into rows and gives each row a FrameClickListener that captures its
 * position. The flags array is read only by that listener.
 */
package creative.photo.frames.car.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

/**
 * Lists frames, showing thumbs[i] as each row's background; flags[i] == 1 marks an unlocked frame.
 */
class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
    final EditActivity activity;
    Context context;
    Integer[] flags;
    Integer[] thumbs;

    FrameAdapter(EditActivity editActivity, Context context, Integer[] flags, Integer[] thumbs) {
        this.activity = editActivity;
        this.context = context;
        this.flags = flags;
        this.thumbs = thumbs;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FrameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_frame_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int i) {
        holder.imageView.setBackgroundResource(this.thumbs[i]);
        // A new listener is made on every bind, so a recycled row reports the index it is showing
        // now.
        holder.itemView.setOnClickListener(new FrameClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The count comes from AppPaths.frames, so flags and thumbs must be at least that long or
        // binding a row throws.
        return AppPaths.frames.length;
    }
}

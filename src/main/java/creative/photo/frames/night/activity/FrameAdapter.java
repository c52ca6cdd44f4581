/*
 * RecyclerView adapter for the frame picker in EditActivity. Each row inflates gallery_frame_row
 * and shows thumbs[i] as the image background. Each row also gets a FrameClickListener for its
 * position, and that listener reads flags to treat the frame as free or locked.
 */
package creative.photo.frames.night.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
    final EditActivity activity;
    Context context;
    Integer[] flags;
    Integer[] thumbs;

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int i) {
        bindFrame(holder, i);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFrameHolder(viewGroup, i);
    }

    public FrameAdapter(EditActivity editActivity, Context context, Integer[] numArr, Integer[] numArr2) {
        this.activity = editActivity;
        this.context = context;
        this.flags = numArr;
        this.thumbs = numArr2;
    }

    public FrameViewHolder createFrameHolder(ViewGroup viewGroup, int i) {
        return new FrameViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_frame_row, viewGroup, false));
    }

    public void bindFrame(FrameViewHolder frameViewHolder, int i) {
        frameViewHolder.imageView.setBackgroundResource(this.thumbs[i]);
        // A new listener is attached on every bind, so a recycled row always reports the position
        // it was last bound to.
        frameViewHolder.itemView.setOnClickListener(new FrameClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The count comes from AppPaths.frames rather than the arrays passed in, so thumbs and
        // flags must each hold at least AppPaths.frames.length entries.
        return AppPaths.frames.length;
    }
}

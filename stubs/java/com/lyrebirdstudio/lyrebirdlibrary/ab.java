// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.ab (Lyrebird effect library, shrunk name): the
// effect thumbnail list. A tap selects the effect and tells ad (if set), then ac, its index.
package com.lyrebirdstudio.lyrebirdlibrary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ab extends RecyclerView.Adapter<ab.ThumbHolder> {
    private final int[] thumbs;
    private final ac effectListener;
    private final int colorId;
    private final int selectedColorId;
    private final int thumbSizeDp;
    private ad selectionListener;
    private int selected = RecyclerView.NO_POSITION;

    /**
     * thumbs: a drawable per effect; colorId and selectedColorId: the colour resources behind a
     * thumbnail and behind the selected one; thumbSizeDp: a thumbnail's side. The last flag is not
     * used by this stand-in.
     */
    public ab(int[] thumbs, ac effectListener, int colorId, int selectedColorId, int thumbSizeDp,
              boolean flag) {
        this.thumbs = thumbs;
        this.effectListener = effectListener;
        this.colorId = colorId;
        this.selectedColorId = selectedColorId;
        this.thumbSizeDp = thumbSizeDp;
    }

    public void a(ad selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int side = Math.round(thumbSizeDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        view.setPadding(side / 20, side / 20, side / 20, side / 20);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(thumbs[position]);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                position == selected ? selectedColorId : colorId));
    }

    @Override
    public int getItemCount() {
        return thumbs.length;
    }

    class ThumbHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ThumbHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selected;
            selected = position;
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(position);
            if (selectionListener != null) {
                selectionListener.a(position);
            }
            effectListener.a(position);
        }
    }
}

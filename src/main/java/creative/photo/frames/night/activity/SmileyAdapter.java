/*
 * Grid adapter for SmileyActivity's smiley picker. getCount follows thumbs. getView reuses or
 * inflates grid_smiley_row, highlights the cell at activity.selectedPosition with smiley_selector,
 * and sets an image from thumbs[i] requested at 160x160.
 */
package creative.photo.frames.night.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import creative.photo.frames.nature.activity.SmileyActivity;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppData;

public class SmileyAdapter extends BaseAdapter {
    ImageView imageView;
    final SmileyActivity activity;
    private Context context;
    private LayoutInflater inflater;
    Integer[] thumbs;

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] thumbs) {
        this.activity = smileyActivity;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.thumbs = thumbs;
    }

    @Override
    public int getCount() {
        return this.thumbs.length;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The constructor already sets the inflater; this fallback fetches one from the system
        // service if it is null.
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (view == null) {
            view = this.inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Every other cell is reset to transparent and unselected, because a recycled view can
        // still carry the highlight from the position it showed before.
        if (this.activity.selectedPosition != i) {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setSelected(false);
        } else {
            view.setBackgroundResource(R.drawable.smiley_selector);
            view.setSelected(true);
        }
        this.imageView = (ImageView) view.findViewById(R.id.img_gridsmiley);
        // AppData.decodeSampledBitmap is called on every getView, including rebinding a cell that
        // scrolled back, and the imageView field only keeps the last cell bound.
        this.imageView.setImageBitmap(AppData.decodeSampledBitmap(activity.getResources(), thumbs[i], 160, 160));
        return view;
    }
}

/*
 * Binds each AdItem to one grid cell. The first time a cell is built, it inflates the given
 * layout, finds the icon and name views once and keeps them in a GridViewHolder stored as the
 * view's tag. A reused cell reads them back from that tag. Icons load by URL through the image
 * loader that AppController supplies.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import creative.photo.frames.night.R;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdItem> {
    Context context;
    ArrayList<AdItem> items = new ArrayList();
    private int layoutResId;

    public AdsGridAdapter(Context context, int layoutResId, ArrayList<AdItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridViewHolder gridViewHolder;
        if (view == null) {
            // The cast means the context given to the constructor must be an Activity; any other
            // Context throws ClassCastException here.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            gridViewHolder = new GridViewHolder(this);
            gridViewHolder.icon = (NetworkImageView) view.findViewById(R.id.appicon);
            gridViewHolder.name = (TextView) view.findViewById(R.id.txt_grid_appname);
            view.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) view.getTag();
        }
        // A reused view still shows the previous item's icon and text, so both are set again for
        // every position.
        AdItem item = (AdItem) this.items.get(i);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        gridViewHolder.icon.setImageUrl(item.getAppIcon(), imageLoader);
        gridViewHolder.name.setText(item.getAppName());
        return view;
    }
}

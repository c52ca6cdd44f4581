/*
 * Renders each AdItem as a grid cell showing its remote icon and app name. Recycled rows reuse a
 * GridViewHolder stored as the row's tag, so views are looked up only once per row. Icons load
 * through the ImageLoader exposed by AppController's shared instance.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import creative.photo.frames.night.R;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<AdItem> {
	
	Context context;
    private int layoutResId;
   /**
    * Holds the same list given to super, so items.get(position) indexes the list the adapter
    * counts.
    */
   ArrayList<AdItem> items = new ArrayList<>();
    
    public GridAdapter(Context context, int layoutResId, ArrayList<AdItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	View row = convertView;
        GridViewHolder holder = null;

        if (row == null) {
            // The cast requires the context passed in to be an Activity; any other Context throws
            // ClassCastException when the first row is inflated.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new GridViewHolder(this);
            holder.icon = (NetworkImageView) row.findViewById(R.id.appicon);
            holder.appName = (TextView) row.findViewById(R.id.txt_grid_appname);
            // Caching the holder in the tag lets later calls for a recycled row skip findViewById.
            row.setTag(holder);
        } else {
            holder = (GridViewHolder) row.getTag();
        }
        
        // Runs for new and recycled rows alike, so each call sets the icon URL and name afresh and
        // no stale cell content remains.
        AdItem item = items.get(position);
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.icon.setImageUrl(item.getAppIcon(), imageLoader);
        holder.appName.setText(item.getAppName());

        return row;
    }
}

/*
 * Keeps a grid cell's icon and name views so AdsGridAdapter looks them up once per inflated view
 * instead of on every bind.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

 class GridViewHolder {
    final AdsGridAdapter adapter;
    NetworkImageView icon;
    TextView name;

    GridViewHolder(AdsGridAdapter adsGridAdapter) {
        this.adapter = adsGridAdapter;
    }
}

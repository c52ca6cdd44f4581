/*
 * Holds a grid row's icon and name views; GridAdapter fills it when the row is inflated and reads
 * it back from the row tag.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class GridViewHolder {
	final GridAdapter adapter;

	TextView appName;
    NetworkImageView icon;

	GridViewHolder(GridAdapter adapter) {
		this.adapter = adapter;
	}
}

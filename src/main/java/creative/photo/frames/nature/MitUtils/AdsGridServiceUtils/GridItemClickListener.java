/*
 * Handles a tap on a trending-dialog grid cell: it takes the AdItem at that position in the
 * dialog's adItems, reports the click through updateClickCount, then opens the package with
 * AdsClickLauncher.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final TrendingAdsDialog dialog;

	GridItemClickListener(TrendingAdsDialog dialog){
		super();
		this.dialog=dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Position indexes adItems, so that list must match what the grid shows.
		String packageName = dialog.adItems.get(position).getPackageName();
		dialog.updateClickCount(packageName);
		AdsClickLauncher.launch(dialog.activity, packageName);
	}
}

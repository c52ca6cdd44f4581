package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final TrendingAdsDialog grid;

	GridItemClickListener(TrendingAdsDialog grid){
		super();
		this.grid=grid;
	}

	/**
	 * position indexes adItems directly, so that list must follow the adapter's row order. The
	 * click is counted before the app is launched.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		String pkgname = grid.adItems.get(position).getPackageName();
		grid.updateClickCount(pkgname);
		AdsClickLauncher.launch(grid.activity, pkgname);
	}
}

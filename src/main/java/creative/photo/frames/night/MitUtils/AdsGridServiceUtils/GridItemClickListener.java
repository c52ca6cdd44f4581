package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

/**
 * Launches the tapped ad's package after recording the click with the dialog.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final TrendingAdsDialog trendingAdsDialog;

    GridItemClickListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes adItems directly, so adItems must keep the same order and size as the
        // grid's data.
        String packageName = this.trendingAdsDialog.adItems.get(position).getPackageName();
        this.trendingAdsDialog.updateCount(packageName);
        AdsClickLauncher.launch(this.trendingAdsDialog.activity, packageName);
    }
}

/*
 * Handles taps on an ad list row: it first reports the click, then opens the tapped app's package
 * through AdsClickLauncher.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;

class AdItemClickListener implements AdapterView.OnItemClickListener {
    final BackAdsDialog owner;

    AdItemClickListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes owner.adItems, which is the list the adapter displays, so rows and
        // items line up.
        AdItem item = owner.adItems.get(position);
        String packageName = item.getPackageName();
        owner.updateCount(packageName);
        AdsClickLauncher.launch(owner.activity, packageName);
    }
}

/*
 * Handles a tap on a row in the back dialog's list: it reports the click to the server, then opens
 * the tapped app through AdsClickLauncher.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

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

        // position indexes adItems directly, which holds because the adapter was built from that
        // same list.
        String packageName = owner.adItems.get(position).getPackageName();
        owner.updateClickCount(packageName);
        AdsClickLauncher.launch(owner.activity, packageName);
    }
}

/*
 * Handles taps in MainActivity's promo grid. The tapped position picks an AdItem, whose package
 * name is first counted through adsHelper.updateCount and then passed to AdsClickLauncher.launch.
 */
package creative.photo.frames.nature.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;

/**
 * Click on an item of the promo grid in MainActivity.
 */
class MainGridItemClickListener implements AdapterView.OnItemClickListener {
   final MainActivity activity;
   final ArrayList items;

   MainGridItemClickListener(MainActivity activity, ArrayList items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
      // Grid positions must match the list order, since position is used directly as the list
      // index.
      String packageName = ((AdItem) this.items.get(position)).getPackageName();
      this.activity.adsHelper.updateCount(packageName);
      AdsClickLauncher.launch(this.activity.activity, packageName);
   }
}

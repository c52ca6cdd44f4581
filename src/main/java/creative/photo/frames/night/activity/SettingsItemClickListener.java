/*
 * Handles a tap in SettingsActivity's AdItem list in the same way as the main screen. The tapped
 * item's package name is looked up by position, its count is updated through
 * adsHelper.updateCount, and AdsClickLauncher.launch opens it.
 */
package creative.photo.frames.night.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.nature.MitUtils.AdsClickLauncher;
import creative.photo.frames.nature.activity.SettingsActivity;

import java.util.ArrayList;

class SettingsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SettingsActivity activity;
    final ArrayList items;

    SettingsItemClickListener(SettingsActivity settingsActivity, ArrayList items) {
        this.activity = settingsActivity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The raw ArrayList must contain only AdItem objects, and position must be within its
        // size.
        String link = ((AdItem) this.items.get(position)).getPackageName();
        this.activity.adsHelper.updateCount(link);
        AdsClickLauncher.launch(this.activity.activity, link);
    }
}

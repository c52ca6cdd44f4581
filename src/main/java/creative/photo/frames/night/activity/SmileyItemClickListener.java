/*
 * Records a smiley choice in SmileyActivity: smileySelected and selectedPosition are set, the
 * tapped cell is highlighted at once and the grid item is checked.
 */
package creative.photo.frames.night.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.nature.activity.SmileyActivity;
import creative.photo.frames.night.R;

class SmileyItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.smileySelected = true;
        this.activity.selectedPosition = position;
        // Gives immediate feedback; SmileyAdapter.getView applies the same drawable from
        // selectedPosition whenever cells are rebound.
        view.setBackgroundResource(R.drawable.smiley_selector);
        this.activity.smileyGrid.setItemChecked(position, true);
    }
}

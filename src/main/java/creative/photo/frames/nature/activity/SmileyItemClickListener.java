/*
 * Records the tapped smiley: it sets smileySelected and selectedPosition on SmileyActivity,
 * highlights the tapped cell and marks it checked in the grid.
 */
package creative.photo.frames.nature.activity;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.night.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {
   final SmileyActivity activity;

   SmileyItemClickListener(SmileyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
      this.activity.smileySelected = true;
      this.activity.selectedPosition = position;
      // The previously highlighted cell keeps its selector background until the adapter binds it
      // again and finds it no longer matches selectedPosition.
      view.setBackgroundResource(R.drawable.smiley_selector);
      this.activity.smileyGrid.setItemChecked(position, true);
   }
}

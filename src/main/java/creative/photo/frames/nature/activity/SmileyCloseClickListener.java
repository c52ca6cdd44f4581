/*
 * Close handler that finishes SmileyActivity without setting a result or touching its selection.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

class SmileyCloseClickListener implements View.OnClickListener {
   final SmileyActivity activity;

   SmileyCloseClickListener(SmileyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}

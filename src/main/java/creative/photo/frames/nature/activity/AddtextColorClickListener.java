package creative.photo.frames.nature.activity;

import android.view.View;

/**
 * Passes the integer tag of the clicked view to the activity.
 */
class AddtextColorClickListener implements View.OnClickListener {
   /**
    * Passes the clicked view's integer tag to applyTextColor.
    */
   final AddtextActivity activity;

   AddtextColorClickListener(AddtextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The tag must be a non-null Integer, or this throws.
      activity.applyTextColor(((Integer) view.getTag()).intValue());
   }
}

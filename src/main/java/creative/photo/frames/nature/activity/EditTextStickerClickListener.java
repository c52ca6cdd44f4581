package creative.photo.frames.nature.activity;

import android.view.View;

/**
 * Clears the image selection and hides the options panel if it is showing.
 */
class EditTextStickerClickListener implements View.OnClickListener {
   /**
    * Tap handler for the edit screen: drops the image selection and swaps the options panel for
    * the menu panel.
    */
   final EditActivity activity;

   EditTextStickerClickListener(EditActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Cleared on every tap, whether or not the options panel was showing.
      activity.hasSelection = false;
      if (activity.opacityLayout.getVisibility() == View.VISIBLE) {
         activity.opacityLayout.setVisibility(View.GONE);
         activity.navigationMenu.setVisibility(View.VISIBLE);
      }
      activity.updateSelectionState();
   }
}

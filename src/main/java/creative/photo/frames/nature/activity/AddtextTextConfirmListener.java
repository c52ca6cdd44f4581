package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

/**
 * Confirms the entered text; an empty entry is flagged as an error.
 */
class AddtextTextConfirmListener implements DialogInterface.OnClickListener {
   /**
    * Confirms the entered text and updates the preview.
    */
   final AddtextActivity activity;

   AddtextTextConfirmListener(AddtextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      String text = this.activity.editText.getText().toString();
      // Only the empty string is rejected; whitespace-only text passes.
      if (text.equals("")) {
         this.activity.editText.setError("* Text Required");
         // The dialog is shown again and the return leaves the preview and defaultText unchanged.
         this.activity.showAddTextDialog();
         return;
      }
      this.activity.previewText.setText(text);
      this.activity.defaultText = text;
   }
}

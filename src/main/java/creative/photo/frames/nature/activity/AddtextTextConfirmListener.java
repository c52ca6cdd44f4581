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
      String charSequence = this.activity.textInput.getText().toString();
      // Only the empty string is rejected; whitespace-only text passes.
      if (charSequence.equals("")) {
         this.activity.textInput.setError("* Text Required");
         // The dialog is shown again and the return leaves the preview and currentText unchanged.
         this.activity.showTextDialog();
         return;
      }
      this.activity.previewTextView.setText(charSequence);
      this.activity.currentText = charSequence;
   }
}

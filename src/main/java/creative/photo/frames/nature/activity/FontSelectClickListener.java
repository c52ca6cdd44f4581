/*
 * Switches the preview text to the font file at a fixed index and records that index in
 * typefacePos.
 */
package creative.photo.frames.nature.activity;

import android.graphics.Typeface;
import android.view.View;

import creative.photo.frames.night.utils.AppData;

/**
 * Applies the font at the given index to the preview text.
 */
class FontSelectClickListener implements View.OnClickListener {
   final AddtextActivity activity;
   final int index;

   FontSelectClickListener(AddtextActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      this.activity.typefacePos = this.index;
      // The typeface is loaded from assets anew on each click. For index 2, the path is "style/"
      // followed by AppData.fontFiles[2].
      this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "style/" + AppData.fontFiles[this.index]));
   }
}

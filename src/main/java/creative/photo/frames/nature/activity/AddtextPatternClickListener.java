/*
 * Fills the preview text's glyphs with a tiled bitmap pattern chosen by an index fixed at
 * construction. It records that choice on AddtextActivity, so the pattern and shader flags change
 * together.
 */
package creative.photo.frames.nature.activity;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import creative.photo.frames.night.utils.AppData;

/**
 * Fills the preview text with the chosen texture.
 */
class AddtextPatternClickListener implements View.OnClickListener {
   final AddtextActivity activity;
   final int index;

   AddtextPatternClickListener(AddtextActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onClick(View view) {
      // The typed text is stored first; the preview is then set from defaultText.
      this.activity.setPreviewText(this.activity.previewText.getText().toString());
      this.activity.previewText.setText(this.activity.defaultText);
      // The resource ID comes from AppData.patterns at the stored index. REPEAT on both axes tiles
      // the bitmap across the text instead of stretching it.
      this.activity.previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(this.activity.getResources(), AppData.patterns.get(this.index).getValue()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
      this.activity.patternPos = this.index;
      this.activity.patternEnabled = true;
      this.activity.shaderEnabled = false;
   }
}

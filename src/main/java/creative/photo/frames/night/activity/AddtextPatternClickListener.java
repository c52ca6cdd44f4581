package creative.photo.frames.night.activity;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import creative.photo.frames.night.utils.AppData;

class AddtextPatternClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int position;

    AddtextPatternClickListener(AddtextActivity addtextActivity, int position) {
        this.activity = addtextActivity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The shown text is passed to setPreviewText before the preview is reset to defaultText.
        this.activity.setPreviewText(this.activity.previewText.getText().toString());
        this.activity.previewText.setText(this.activity.defaultText);
        // The texture repeats in both directions, so it fills text of any size.
        this.activity.previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(this.activity.getResources(), AppData.patterns.get(this.position).getValue()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        this.activity.patternIndex = this.position;
        // Texture and colour are exclusive: choosing a texture clears shaderEnabled.
        this.activity.patternEnabled = true;
        this.activity.shaderEnabled = false;
    }
}

package creative.photo.frames.night.activity;

import android.graphics.Typeface;
import android.view.View;

import creative.photo.frames.night.utils.AppData;

class AddtextFontClickListener implements View.OnClickListener {
    final AddtextActivity activity;
    final int fontIndex;

    AddtextFontClickListener(AddtextActivity addtextActivity, int fontIndex) {
        this.activity = addtextActivity;
        this.fontIndex = fontIndex;
    }

    @Override
    public void onClick(View view) {
        this.activity.typefaceIndex = this.fontIndex;
        // fontIndex must be valid for AppData.fontFiles. The typeface is loaded from assets under
        // style/ on every tap.
        this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "style/" + AppData.fontFiles[this.fontIndex]));
    }
}

/*
 * Handles a tap on a colour swatch by passing the view's Integer tag to setPreviewColor, so each
 * swatch must carry its colour as its tag.
 */
package creative.photo.frames.night.activity;

import android.view.View;

class AddtextColorClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextColorClickListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setPreviewColor((Integer) view.getTag());
    }
}

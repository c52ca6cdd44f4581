/*
 * Close button of SmileyActivity: it calls finish() directly, with no result set and no ad shown.
 */
package creative.photo.frames.night.activity;

import android.view.View;

import creative.photo.frames.nature.activity.SmileyActivity;

class SmileyCloseListener implements View.OnClickListener {
    final SmileyActivity activity;

    SmileyCloseListener(SmileyActivity smileyActivity) {
        this.activity = smileyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

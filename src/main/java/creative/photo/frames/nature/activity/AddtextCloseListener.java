/*
 * Closes the AddtextActivity it was built with by calling finish() on it whenever the view it is
 * attached to is clicked.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

class AddtextCloseListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextCloseListener(AddtextActivity addtextActivity) {
        activity = addtextActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}

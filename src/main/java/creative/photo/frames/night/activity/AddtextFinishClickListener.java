package creative.photo.frames.night.activity;

import android.view.View;

class AddtextFinishClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    AddtextFinishClickListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes the text screen without setting a result.
        this.activity.finish();
    }
}

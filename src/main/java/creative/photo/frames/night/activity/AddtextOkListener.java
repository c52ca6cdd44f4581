package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class AddtextOkListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextOkListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = this.activity.editText.getText().toString();
        // Empty input shows an error and reopens the text dialog; the preview and defaultText keep
        // their old values.
        if (text.equals("")) {
            this.activity.editText.setError("* Text Required");
            this.activity.showAddTextDialog();
            return;
        }
        this.activity.previewText.setText(text);
        this.activity.defaultText = text;
    }
}

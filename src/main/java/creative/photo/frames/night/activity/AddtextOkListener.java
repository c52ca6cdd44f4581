package creative.photo.frames.night.activity;

import android.content.DialogInterface;

class AddtextOkListener implements DialogInterface.OnClickListener {
    final AddtextActivity activity;

    AddtextOkListener(AddtextActivity addtextActivity) {
        this.activity = addtextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String obj = this.activity.inputText.getText().toString();
        // Empty input shows an error and reopens the text dialog; the preview and currentText keep
        // their old values.
        if (obj.equals("")) {
            this.activity.inputText.setError("* Text Required");
            this.activity.showTextDialog();
            return;
        }
        this.activity.previewText.setText(obj);
        this.activity.currentText = obj;
    }
}

package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.utils.AppData;

class FinalSaveListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalSaveListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saves the picture (option "1") only when one exists; the dialog closes either way.
        if (AppData.savedImage != null) {
            this.activity.shareHelper.share(AppData.savedImage, "1");
        }
        dialog.dismiss();
    }
}

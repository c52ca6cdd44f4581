package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.utils.AppData;

class FinalPositiveListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalPositiveListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Shares with "1" as the second argument only when a saved image exists; the dialog closes
        // either way.
        if (AppData.savedImage != null) {
            this.activity.shareHelper.share(AppData.savedImage, "1");
        }
        dialogInterface.dismiss();
    }
}

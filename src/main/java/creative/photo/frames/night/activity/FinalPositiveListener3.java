package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.utils.AppData;

class FinalPositiveListener3 implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalPositiveListener3(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Same as the other share button but passes "3"; the share is skipped when nothing was
        // saved.
        if (AppData.savedImage != null) {
            this.activity.shareHelper.share(AppData.savedImage, "3");
        }
        dialogInterface.dismiss();
    }
}

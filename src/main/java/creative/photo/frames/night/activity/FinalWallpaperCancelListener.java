package creative.photo.frames.night.activity;

import android.content.DialogInterface;

/**
 * CANCEL of the wallpaper dialog; like FinalSaveCancelListener it only closes the dialog.
 */
class FinalWallpaperCancelListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalWallpaperCancelListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

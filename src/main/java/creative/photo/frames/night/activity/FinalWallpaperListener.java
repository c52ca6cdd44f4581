/*
 * YES of the wallpaper confirmation: it passes the picture to the screen's ShareHelper, which sets
 * the wallpaper and shows a toast for either outcome.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.utils.AppData;

class FinalWallpaperListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    FinalWallpaperListener(FinalActivity finalActivity) {
        this.activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sets the picture as wallpaper (option "3"); skipped when there is no picture.
        if (AppData.savedImage != null) {
            this.activity.shareHelper.share(AppData.savedImage, "3");
        }
        dialog.dismiss();
    }
}

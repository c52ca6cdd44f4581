/*
 * Passes a non-null AppData.savedImage to shareHelper.share with the option string "3". The dialog
 * is dismissed whether or not an image was there.
 */
package creative.photo.frames.nature.activity;

import android.content.DialogInterface;

import creative.photo.frames.night.activity.FinalActivity;
import creative.photo.frames.night.utils.AppData;

/**
 * Dialog option that passes the current image on with option "3".
 */
class FinalWallpaperListener implements DialogInterface.OnClickListener {
   final FinalActivity activity;

   FinalWallpaperListener(FinalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (AppData.savedImage != null) {
         activity.shareHelper.share(AppData.savedImage, "3");
      }
      dialog.dismiss();
   }
}

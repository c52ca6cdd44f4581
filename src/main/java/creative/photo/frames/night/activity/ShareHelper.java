package creative.photo.frames.night.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The final screen's three jobs with the composed picture: "1" saves it into the creations
 * folder, "2" shares the saved file, "3" sets it as wallpaper.
 */
public class ShareHelper {
    final Activity activity;
    // The file this screen's picture was saved to, once saved; share sends it.
    File savedFile;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(Bitmap bitmap, String option) {
        switch (option) {
            case "1":
                Toast.makeText(activity, saveImage(bitmap) != null ? R.string.msg_save_image : R.string.msg_not_saved, Toast.LENGTH_SHORT).show();
                break;
            case "2":
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(saveImage(bitmap)));
                    activity.startActivity(Intent.createChooser(share, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.msg_not_shared, Toast.LENGTH_SHORT).show();
                }
                break;
            case "3":
                try {
                    WallpaperManager.getInstance(activity).setBitmap(bitmap);
                    Toast.makeText(activity, R.string.msg_set_wallpaper, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.msg_not_setwallpaper, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Writes the picture as a PNG into the creations folder the first time; null if that fails.
     */
    private File saveImage(Bitmap bitmap) {
        if (savedFile == null) {
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppPaths.folderName + "/");
            folder.mkdirs();
            File file = new File(folder, "Frame_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                savedFile = file;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return savedFile;
    }
}

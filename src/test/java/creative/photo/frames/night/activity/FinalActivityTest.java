/*
 * Robolectric tests for FinalActivity's save, share and wallpaper buttons, run against a
 * solid-colour 40 by 30 bitmap. The bitmap is placed in the static AppData.savedImage before each
 * activity is built. Each test taps a button, and for save and wallpaper it answers the confirm
 * dialog through answer(). It then checks the latest toast, the files in the app folder on
 * external storage, the shadow wallpaper, or the intents started. One test also opens
 * CreationActivity to see the saved file listed there.
 */
package creative.photo.frames.night.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import creative.photo.frames.AdsServerRule;
import creative.photo.frames.nature.activity.CreationActivity;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.AppPaths;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
    /**
     * File.listFiles on this path gives null, not an empty array, while the folder does not exist
     * as a directory; the cancel and unwritable tests rely on that.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppPaths.folderName);
    private FinalActivity activity;

    @Before
    public void open() {
        // The image is set before the activity is built, so it is in place when setup() runs the
        // lifecycle; the width of 40 is what the save test reads back after decoding.
        AppData.savedImage = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any single pixel stands for the whole image in the
        // wallpaper check.
        AppData.savedImage.eraseColor(0xFF3366CC);
        activity = Robolectric.buildActivity(FinalActivity.class).setup().get();
    }

    /** Taps a button, then answers the confirm dialog it opens. */
    private void answer(int buttonId, int which) {
        activity.findViewById(buttonId).performClick();
        // The click has just shown this dialog, so the latest dialog is the confirm box; the cast
        // expects the support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Draining the main looper lets work posted by the button handler, such as toasts and
        // writes, finish before the caller asserts.
        shadowOf(activity.getMainLooper()).idle();
    }

    private Bitmap wallpaper() {
        // Reads back the system wallpaper the shadow recorded; it is null when nothing was set,
        // which the cancel test checks.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void saveWritesAFileThatMyCreationsLists() throws Exception {
        answer(R.id.btn_saveFA, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.msg_save_image), ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView grid = creations.recyclerView;
        // The item count is polled with waitFor instead of asserted at once; once it reaches one,
        // the empty-list message must be gone.
        AdsServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, creations.findViewById(R.id.txt_noimageCR).getVisibility());
    }

    @Test
    public void shareSendsTheSavedImage() {
        activity.findViewById(R.id.btn_shareFA).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing writes the image first, and the stream Uri must point at the only file in the
        // folder.
        assertEquals(Uri.fromFile(folder.listFiles()[0]), image);

        // saving after sharing keeps the one file
        answer(R.id.btn_saveFA, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void wallpaperIsSet() {
        answer(R.id.btn_wallpaperFA, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.msg_set_wallpaper), ShadowToast.getTextOfLatestToast());
        Bitmap set = wallpaper();
        assertEquals(AppData.savedImage.getPixel(5, 5), set.getPixel(5, 5));
    }

    @Test
    public void cancelSavesNothingAndSetsNoWallpaper() {
        answer(R.id.btn_saveFA, DialogInterface.BUTTON_NEGATIVE);
        answer(R.id.btn_wallpaperFA, DialogInterface.BUTTON_NEGATIVE);
        // Both dialogs were cancelled, so the folder was never made and listFiles gives null.
        assertNull(folder.listFiles());
        assertNull(wallpaper());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotSaved() throws Exception {
        // a file where the folder should be
        folder.getParentFile().mkdirs();
        // An empty plain file at the folder's path makes the save fail. Share then finds no saved
        // image, so it starts no activity and shows msg_not_shared.
        new FileOutputStream(folder).close();
        answer(R.id.btn_saveFA, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.msg_not_saved), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_shareFA).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.msg_not_shared), ShadowToast.getTextOfLatestToast());
    }
}

package creative.photo.frames.night.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.standlib.crop.CropImageActivity;

import creative.photo.frames.AdsServerRule;
import creative.photo.frames.nature.activity.MainActivity;
import creative.photo.frames.night.R;
import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.ShapeUtils.ShapeView;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.PrefsHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor, opened from the home screen with a picked or taken photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditActivityTest {
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    private static final Integer[] FLAGS = AppPaths.frameFlags.clone();
    private static final Integer[] THUMBS = AppPaths.frameThumbs.clone();

    private final Context context = RuntimeEnvironment.getApplication();
    private int photos;

    @Before
    public void freshProcess() {
        AppData.shapeItems.clear();
        AppPaths.frameFlags = FLAGS.clone();
        AppPaths.frameThumbs = THUMBS.clone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Bitmap bitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private Uri photo(int color) throws Exception {
        File file = new File(context.getCacheDir(), "photo" + photos++ + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the gallery the activity opened with the photo. */
    private static void pick(Activity activity, Uri photo) {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Runs the crop screen the activity opened and hands its result back. */
    private static void crop(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static EditActivity editor(Intent intent) throws Exception {
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        AdsServerRule.waitFor(() -> AppData.shapeItems.size() == 1);
        return editor;
    }

    private EditActivity editorWithPhoto(int color) throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.btn_galleryCS).performClick();
        pick(home, photo(color));
        crop(home);
        return editor(shadowOf(home).getNextStartedActivity());
    }

    private static Bitmap shown(ShapeItem item) {
        return ((BitmapDrawable) item.getView().getBackground()).getBitmap();
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    private static View row(EditActivity editor, int list, int position) {
        idle();
        RecyclerView recycler = editor.findViewById(list);
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_titleMessage)).getText().toString();
    }

    @Test
    public void galleryAndCameraOpenTheEditorWithTheCroppedPhoto() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        EditActivity editor = editorWithPhoto(Color.RED);
        ViewGroup edit = editor.findViewById(R.id.relative_edit);
        assertEquals(2, edit.getChildCount());
        assertTrue(edit.getChildAt(1) instanceof ShapeView);
        Bitmap cropped = AppData.shapeItems.get(0).getOriginalBitmap();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        Bitmap masked = shown(AppData.shapeItems.get(0));
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
        assertTrue(Color.red(masked.getPixel(50, 50)) > 240);

        // a failed crop shows the error toast and opens nothing
        MainActivity home = home();
        home.findViewById(R.id.btn_galleryCS).performClick();
        pick(home, photo(Color.BLUE));
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(request.intent, 204, new Intent());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // the camera writes into the MediaStore row made before it opens
        AppData.shapeItems.clear();
        home.findViewById(R.id.btn_cameraCS).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        Uri row = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(row, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(home);
        editor(shadowOf(home).getNextStartedActivity());
        assertTrue(Color.green(shown(AppData.shapeItems.get(0)).getPixel(50, 50)) > 200);

        // a cancelled camera removes its row
        home.findViewById(R.id.btn_cameraCS).performClick();
        camera = shadowOf(home).getNextStartedActivityForResult();
        Uri cancelled = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shadowOf(context.getContentResolver()).getDeletedUris().contains(cancelled));
    }
}

/*
 * Runs the photo editor end to end with native graphics on a 360x640dp screen. A solid-colour PNG
 * is written to the cache, returned from the home screen's gallery pick, and passed through the
 * real crop activity; the EditActivity intent the home screen then starts is built. The editor's
 * shapes live in the static AppData.shapeItems, and frame lock flags and thumbnails live in static
 * AppPaths arrays. Those statics outlive activities, so each test resets them first. Tests cover
 * masking, the three-photo limit, the touch handles, reward-only frame unlocking that survives a
 * restart, effects and saving.
 */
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
import org.robolectric.android.controller.ActivityController;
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
    /**
     * Class rule: one fake ad server for every test, since the home screen requests ads.
     */
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    /**
     * Copies of the arrays as they were when the class loaded, before any test unlocked a frame;
     * fresh clones of these are installed, so FLAGS and THUMBS themselves never change.
     */
    private static final Integer[] FLAGS = AppPaths.frameFlags.clone();
    private static final Integer[] THUMBS = AppPaths.frameThumbs.clone();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Increments per photo so the files are photo0.png, photo1.png and so on, and no write
     * replaces a photo still in use.
     */
    private int photos;

    @Before
    public void freshProcess() {
        // shapeItems is static and the editor waits for exactly one item, so leftovers from an
        // earlier test would break that wait.
        AppData.shapeItems.clear();
        AppPaths.frameFlags = FLAGS.clone();
        AppPaths.frameThumbs = THUMBS.clone();
        // Granting up front sends the camera and gallery buttons straight to their intents,
        // skipping the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Bitmap bitmap(int color) {
        // 160x100 is not square, so the square result checked later shows the crop changed the
        // shape.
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
        // receiveResult matches by the started intent, so the gallery intent must be the one taken
        // from the activity.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Runs the crop screen the activity opened and hands its result back. */
    private static void crop(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The crop request must carry code 203.
        assertEquals(203, request.requestCode);
        // Only created, not resumed: the crop screen has to set its result during create, and that
        // code and intent go back unchanged.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).create().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static EditActivity editor(Intent intent) throws Exception {
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The editor adds the first photo's shape after setup returns, and the wait for exactly
        // one item covers that.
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
        // The shape shows its masked photo as the view's background, so the pixel checks read this
        // bitmap.
        return ((BitmapDrawable) item.getView().getBackground()).getBitmap();
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // An event made by obtain has raw coordinates equal to x and y, and it goes straight to
        // the view with no parent offset, so the view sees exactly the values passed.
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        // Events come from a shared pool; recycle returns this one after dispatch.
        event.recycle();
    }

    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    private static View row(EditActivity editor, int list, int position) {
        idle();
        RecyclerView recycler = editor.findViewById(list);
        // Scrolling and then idling binds the holder; a position off screen would otherwise have
        // none.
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
        // Index 1 is the photo's ShapeView.
        assertEquals(2, edit.getChildCount());
        assertTrue(edit.getChildAt(1) instanceof ShapeView);
        Bitmap cropped = AppData.shapeItems.get(0).getOriginalBitmap();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        Bitmap masked = shown(AppData.shapeItems.get(0));
        // A corner pixel is transparent from the mask, while the centre keeps the red photo.
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
        assertTrue(Color.red(masked.getPixel(50, 50)) > 240);

        // a failed crop shows the error toast and opens nothing
        MainActivity home = home();
        home.findViewById(R.id.btn_galleryCS).performClick();
        pick(home, photo(Color.BLUE));
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(request.intent, 204, new Intent());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        // The crop request is still queued as the next plain start, so nothing was opened after
        // the failure.
        assertEquals(CropImageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the camera writes into the MediaStore row made before it opens, though home is rebuilt meanwhile
        AppData.shapeItems.clear();
        // Shape items were cleared so the editor's wait for exactly one shape sees only the camera
        // photo.
        ActivityController<MainActivity> rebuilt = Robolectric.buildActivity(MainActivity.class).setup();
        home = rebuilt.get();
        home.findViewById(R.id.btn_cameraCS).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        Uri row = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // The JPEG is served for the output row's URI, and recreate then rebuilds home before the
        // result arrives; with null result data, the photo can only come from that saved URI.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(row, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        home = rebuilt.recreate().get();
        shadowOf(home).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        crop(home);
        editor(shadowOf(home).getNextStartedActivity());
        // The green photo is shown, so the URI survived the rebuild.
        assertTrue(Color.green(shown(AppData.shapeItems.get(0)).getPixel(50, 50)) > 200);

        // a cancelled camera removes its row
        home.findViewById(R.id.btn_cameraCS).performClick();
        camera = shadowOf(home).getNextStartedActivityForResult();
        Uri cancelled = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // The cancelled capture's row must be among the content resolver's deleted URIs.
        assertTrue(shadowOf(context.getContentResolver()).getDeletedUris().contains(cancelled));
    }

    /** The editor's add button runs the gallery and the crop again and adds the photo. */
    private void addPhoto(EditActivity editor, int color) throws Exception {
        editor.findViewById(R.id.btn_addNAVMENU).performClick();
        pick(editor, photo(color));
        crop(editor);
    }

    @Test
    public void addPhotoMasksFurtherPhotosUpToThree() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        ViewGroup edit = editor.findViewById(R.id.relative_edit);
        addPhoto(editor, Color.GREEN);
        addPhoto(editor, Color.BLUE);
        assertEquals(3, AppData.shapeItems.size());
        // Three shapes plus the edit area's first child give four children.
        assertEquals(4, edit.getChildCount());
        Bitmap third = shown(AppData.shapeItems.get(2));
        assertEquals(0, Color.alpha(third.getPixel(1, 1)));
        assertTrue(Color.blue(third.getPixel(50, 50)) > 240);

        // Peeking before and after shows that the refused fourth add starts no activity.
        ShadowActivity.IntentForResult last = shadowOf(editor).peekNextStartedActivityForResult();
        editor.findViewById(R.id.btn_addNAVMENU).performClick();
        assertEquals("Sorry, you can't add more than 3 photos", ShadowToast.getTextOfLatestToast());
        assertEquals(last, shadowOf(editor).peekNextStartedActivityForResult());

        // a deleted photo no longer counts
        ShapeView second = (ShapeView) edit.getChildAt(2);
        // A tap selects the shape so its delete button acts on it.
        tap(second);
        second.findViewById(R.id.del).performClick();
        assertEquals(2, AppData.shapeItems.size());
        addPhoto(editor, Color.YELLOW);
        // After the delete, the limit counts only two photos, so a third can be added again.
        assertEquals(3, AppData.shapeItems.size());
    }

    @Test
    public void shapePanelMasksTheSelectedPhotoAgain() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        ViewGroup edit = editor.findViewById(R.id.relative_edit);
        editor.findViewById(R.id.btn_shapeNAVMENU).performClick();
        // With nothing selected, the panel stays closed and a toast asks for a selection.
        assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.findViewById(R.id.layout_shape).getVisibility());

        tap(edit.getChildAt(1));
        editor.findViewById(R.id.btn_shapeNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_shape).getVisibility());
        Bitmap circle = shown(AppData.shapeItems.get(0));
        // The sample point is the top centre at 8% of the height: opaque under the initial circle
        // mask, transparent under the heart chosen next.
        int x = circle.getWidth() / 2, y = circle.getHeight() * 8 / 100;
        assertEquals(255, Color.alpha(circle.getPixel(x, y)));
        row(editor, R.id.recyclerViewShape, 1).performClick();
        Bitmap heart = shown(AppData.shapeItems.get(0));
        // The order follows the chosen shape's row, 1 here.
        assertEquals(1, AppData.shapeItems.get(0).getOrder());
        assertEquals(0, Color.alpha(heart.getPixel(x, y)));
        // The heart's middle still shows red.
        assertTrue(Color.red(heart.getPixel(x, heart.getHeight() / 2)) > 240);

        // with the photo deleted there is nothing to shape
        edit.getChildAt(1).findViewById(R.id.del).performClick();
        editor.findViewById(R.id.btn_shapeNAVMENU).performClick();
        // After the only photo is deleted, the panel reports that there is no shape to work on.
        assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handlesMoveResizeRotateFadeAndDeleteAShape() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        ViewGroup edit = editor.findViewById(R.id.relative_edit);
        ShapeView shape = (ShapeView) edit.getChildAt(1);
        idle();

        touch(shape, MotionEvent.ACTION_DOWN, 100, 100);
        // A down on the shape selects it, and its id becomes the selected index.
        assertEquals(shape.getId(), editor.getSelectedIndex());
        touch(shape, MotionEvent.ACTION_MOVE, 150, 130);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shape.getLayoutParams();
        assertEquals(50, params.leftMargin);
        // The move delta, 50 by 30 from (100,100) to (150,130), becomes the margins.
        assertEquals(30, params.topMargin);
        idle();

        View scale = shape.findViewById(R.id.sacle);
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        touch(scale, MotionEvent.ACTION_MOVE, 40, 40);
        // A 40,40 drag on the scale handle sets width 580 and pulls leftMargin from 50 to 10,
        // which is 40 less.
        assertEquals(580, params.width);
        assertEquals(10, params.leftMargin);
        idle();

        int[] origin = new int[2];
        edit.getLocationOnScreen(origin);
        int cx = origin[0] + params.leftMargin + shape.getWidth() / 2;
        // The shape's centre on screen is the edit area's origin plus the margins plus half the
        // view size.
        int cy = origin[1] + params.topMargin + shape.getHeight() / 2;
        View rotate = shape.findViewById(R.id.rotate);
        touch(rotate, MotionEvent.ACTION_DOWN, cx + 100, cy);
        // Dragging from 100 px right of the centre to 100 px below it turns the shape by 90
        // degrees.
        touch(rotate, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(90f, shape.getRotation(), 0.01f);

        // on the turned shape a sideways drag runs mostly along its height
        touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
        touch(scale, MotionEvent.ACTION_MOVE, 100, 50);
        // With the shape turned 90 degrees, the drag's 100 px x part lands on the height; 380 may
        // be off by 2.
        assertEquals(380, params.height, 2);

        shape.findViewById(R.id.opacity).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_opacity_shape).getVisibility());
        // The opacity panel replaces the navigation menu while it is open.
        assertEquals(View.GONE, editor.findViewById(R.id.layout_navigation_menu).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekbar_opacity_shape)).setProgress(100);
        assertEquals(100, AppData.shapeItems.get(0).getView().getBackground().getAlpha());
        shape.setOpacity(60);
        // Both the seek bar and setOpacity set the background alpha directly: 100 and then 60.
        assertEquals(60, AppData.shapeItems.get(0).getView().getBackground().getAlpha());

        // a tap on the empty area clears the selection
        edit.performClick();
        assertEquals(-1, editor.getSelectedIndex());
        assertEquals(View.INVISIBLE, shape.findViewById(R.id.del).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.layout_opacity_shape).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_navigation_menu).getVisibility());

        tap(shape);
        shape.findViewById(R.id.del).performClick();
        // Deleting removes the view, leaving only the first child, and removes the item from
        // AppData.
        assertEquals(1, edit.getChildCount());
        assertEquals(0, AppData.shapeItems.size());
    }

    private static boolean frameIs(EditActivity editor, int frame) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageFrame)).getDrawable()).getBitmap();
        // sameAs compares the dimensions and every pixel with the decoded drawable.
        return shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), frame));
    }

    @Test
    public void lockedFramesAskForAVideoAndUnlockOnlyThroughTheReward() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        assertTrue(frameIs(editor, R.drawable.frame1));
        editor.findViewById(R.id.btn_frameNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_frame).getVisibility());
        // Twenty frames; row 3 shows frame4, because row numbers start at 0 while drawable names
        // start at 1.
        assertEquals(20, ((RecyclerView) editor.findViewById(R.id.recyclerViewFrame)).getAdapter().getItemCount());
        row(editor, R.id.recyclerViewFrame, 3).performClick();
        assertTrue(frameIs(editor, R.drawable.frame4));

        // no video loaded: the no-video dialog, and the frame stays locked
        row(editor, R.id.recyclerViewFrame, 9).performClick();
        assertEquals("Currently no video available to watch.", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(frameIs(editor, R.drawable.frame4));
        // Positive only closes the dialog; the flag stays 0 and the frame stays locked.
        assertEquals(0, (int) AppPaths.frameFlags[9]);

        // a loaded video is offered instead
        editor.onRewardedVideoAdLoaded();
        row(editor, R.id.recyclerViewFrame, 9).performClick();
        // Once a video has loaded, the same tap offers it instead.
        assertEquals("Watch Video to unlock this frame.", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Declining leaves the flag at 0.
        assertEquals(0, (int) AppPaths.frameFlags[9]);

        // the reward unlocks the frame tapped last, and the unlock is saved
        editor.onRewarded(() -> 1);
        assertEquals(1, (int) AppPaths.frameFlags[9]);
        // Index 9 maps to imgthumb10 and frame10, the same offset as frame4 at row 3.
        assertEquals(R.drawable.imgthumb10, (int) AppPaths.frameThumbs[9]);
        assertTrue(PrefsHelper.getBoolean(editor, "ISUNLOCK", false));

        // a new process starts with the frame locked; the editor restores the saved unlock
        Intent intent = editor.getIntent();
        AppData.shapeItems.clear();
        // Resetting the statics from the class-load copies leaves only the saved preference to
        // bring the unlock back.
        AppPaths.frameFlags = FLAGS.clone();
        AppPaths.frameThumbs = THUMBS.clone();
        editor = editor(intent);
        assertEquals(1, (int) AppPaths.frameFlags[9]);
        editor.findViewById(R.id.btn_frameNAVMENU).performClick();
        row(editor, R.id.recyclerViewFrame, 9).performClick();
        assertTrue(frameIs(editor, R.drawable.frame10));
    }

    @Test
    public void effectsChangeTheSelectedPhotosPixels() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        ViewGroup edit = editor.findViewById(R.id.relative_edit);
        editor.findViewById(R.id.btn_effectNAVMENU).performClick();
        // Effects also need a selected photo first.
        assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());

        tap(edit.getChildAt(1));
        editor.findViewById(R.id.btn_effectNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_effect).getVisibility());
        // Ten effects; row 1 turns the red photo gray.
        assertEquals(10, ((RecyclerView) editor.findViewById(R.id.recyclerViewEffect)).getAdapter().getItemCount());
        row(editor, R.id.recyclerViewEffect, 1).performClick();
        Bitmap gray = shown(AppData.shapeItems.get(0));
        int pixel = gray.getPixel(gray.getWidth() / 2, gray.getHeight() / 2);
        assertTrue(Color.red(pixel) < 100);
        assertEquals(Color.red(pixel), Color.green(pixel), 2);
        // Gray means red, green and blue lie within 2 of each other, and red below 100 shows the
        // bright red channel was pulled down.
        assertEquals(Color.red(pixel), Color.blue(pixel), 2);
    }

    @Test
    public void saveComposesThePictureAndOpensTheScreenAfterSaving() throws Exception {
        EditActivity editor = editorWithPhoto(Color.RED);
        View edit = editor.findViewById(R.id.relative_edit);
        // Cleared so a non-null value below can only come from this save.
        AppData.savedImage = null;
        editor.findViewById(R.id.btn_confirmNAVMENU).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Negative closes the dialog without saving.
        assertNull(AppData.savedImage);

        editor.findViewById(R.id.btn_confirmNAVMENU).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(edit.getWidth(), AppData.savedImage.getWidth());
        // The saved picture has the edit area's size.
        assertEquals(edit.getHeight(), AppData.savedImage.getHeight());
        ViewGroup shape = (ViewGroup) ((ViewGroup) edit).getChildAt(1);
        View photo = shape.findViewById(R.id.clipart);
        int x = shape.getLeft() + photo.getLeft() + photo.getWidth() / 2;
        // The centre of the photo inside the shape, in edit-area coordinates, is the shape's
        // offset plus the photo view's offset plus half its size.
        int y = shape.getTop() + photo.getTop() + photo.getHeight() / 2;
        assertTrue(Color.red(AppData.savedImage.getPixel(x, y)) > 240);
        // FinalActivity is named by string, so the test checks the class name the editor starts.
        assertEquals("creative.photo.frames.night.activity.FinalActivity",
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}

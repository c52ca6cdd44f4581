/*
 * Robolectric tests for EditActivity's sticker layer on a fixed 640 by 800 dp screen. openEditor
 * writes a 100 by 100 PNG to the cache and opens the editor with its file Uri in the FINAL_URI
 * extra. added() taps a menu button, checks which screen was requested and feeds it a RESULT_OK
 * intent. It then returns the single new child of stickerLayout. touch and drag send synthetic
 * events straight to a view and drain the main looper after each one. The tests trace moving,
 * scaling, rotating, fading and deleting for a ClipArt and a StickerTextView, and check
 * AutoResizeTextView's text-size unit.
 */
package creative.photo.frames.night.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.nature.activity.AddtextActivity;
import creative.photo.frames.nature.activity.SmileyActivity;
import creative.photo.frames.night.R;
import creative.photo.frames.night.StickUtils.AutoResizeTextView;
import creative.photo.frames.night.StickUtils.ClipArt;
import creative.photo.frames.night.StickUtils.StickerTextView;
import creative.photo.frames.night.utils.AppData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h800dp")
public class StickersTest {
    private EditActivity editor;

    @Before
    public void open() throws Exception {
        editor = openEditor();
    }

    /** The editor, opened with a photo as the home screen opens it. */
    public static EditActivity openEditor() throws Exception {
        // shapeItems is static shared state, cleared so items left by an earlier test do not carry
        // into the new editor.
        AppData.shapeItems.clear();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("FINAL_URI", Uri.fromFile(file).toString());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Tasks posted while the editor starts up run here, before any test touches the layout.
        shadowOf(getMainLooper()).idle();
        return editor;
    }

    /** Taps the editor's button and answers the screen it opened with the given result. */
    public static View added(EditActivity editor, int button, Class<? extends Activity> screen, Intent result) {
        editor.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        // The count is read before the result arrives, so the new sticker sits at index count and
        // the next check proves exactly one child was added.
        int count = editor.stickerLayout.getChildCount();
        // The result is sent against the original request intent, so it reaches the editor's
        // onActivityResult as the answer to that request.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(getMainLooper()).idle();
        assertEquals(count + 1, editor.stickerLayout.getChildCount());
        return editor.stickerLayout.getChildAt(count);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0. The event goes straight to this view, not through
        // its parent, and the looper is drained so posted updates apply.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * With a single move event, the whole offset lands in one step rather than being spread over
     * several.
     */
    private static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void clipArtMovesScalesRotatesChangesOpacityAndDeletes() {
        ClipArt art = (ClipArt) added(editor, R.id.btn_stickerNAVMENU, SmileyActivity.class,
                new Intent().putExtra("CATAGORY_NAME", "6").putExtra("SELECT_SMILEY_POSITION", 4));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) art.getLayoutParams();
        View delete = art.findViewById(R.id.del);
        assertEquals(View.INVISIBLE, delete.getVisibility());

        // Dragging from (175,175) to (225,255) is an offset of (50,80); the margins end at 50 and
        // 80, so the art starts at margin 0 and moves through its layout margins. Touching it also
        // shows the delete handle.
        drag(art, 175, 175, 225, 255);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(50, params.leftMargin);
        assertEquals(80, params.topMargin);

        // Dragging the scale handle 30 right and 20 down must give width 410 and height 390, and
        // pull the margins back by 30 and 20, to 20 and 60.
        drag(art.findViewById(R.id.sacle), 400, 400, 430, 420);
        assertEquals(410, params.width);
        assertEquals(390, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(60, params.topMargin);

        int[] parent = new int[2];
        editor.stickerLayout.getLocationOnScreen(parent);
        // The centre is in screen coordinates: the layout's screen position plus the margins plus
        // half the size, using integer division.
        float centerX = parent[0] + params.leftMargin + art.getWidth() / 2, centerY = parent[1] + params.topMargin + art.getHeight() / 2;
        // The drag goes from 100 px right of the centre to 100 px below it, a quarter turn, so the
        // rotation should be 90 degrees within 1.
        drag(art.findViewById(R.id.rotate), centerX + 100, centerY, centerX, centerY + 100);
        assertEquals(90f, art.getRotation(), 1f);

        // Clicking the editor's background hides the delete handle again.
        editor.findViewById(R.id.relative_edit).performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());

        art.findViewById(R.id.opacity).performClick();
        assertEquals(View.VISIBLE, editor.layoutOpacityShape.getVisibility());
        assertEquals(View.GONE, editor.navigationMenu.getVisibility());
        // Progress 100 gives background alpha 100, and a direct setOpacity(60) gives 60, so the
        // value reaches the background alpha unchanged.
        editor.seekBarOpacity.setProgress(100);
        assertEquals(100, art.getClipArtView().getBackground().getAlpha());
        art.setOpacity(60);
        assertEquals(60, art.getClipArtView().getBackground().getAlpha());

        delete.performClick();
        assertEquals(0, editor.stickerLayout.getChildCount());
    }

    @Test
    public void textStickerMovesScalesRotatesChangesOpacityAndDeletes() {
        StickerTextView sticker = (StickerTextView) added(editor, R.id.btn_textNAVMENU, AddtextActivity.class,
                new Intent().putExtra("TEXT", "Hi").putExtra("TEXT_COLOR", Color.RED));
        // Child 0 is the text content; the scale, delete and opacity handles are found by tag
        // instead of by id.
        View content = sticker.getChildAt(0), scale = sticker.findViewWithTag("iv_scale"), delete = sticker.findViewWithTag("iv_delete");
        assertEquals("Hi", sticker.getText());
        assertEquals(View.INVISIBLE, delete.getVisibility());

        float x = sticker.getX(), y = sticker.getY();
        // The offset of (40,30) must move getX and getY by the same amount, within half a pixel,
        // so this sticker moves by position, not by margins.
        drag(sticker, 200, 125, 240, 155);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(x + 40, sticker.getX(), 0.5f);
        assertEquals(y + 30, sticker.getY(), 0.5f);

        // The centre is taken as half of a 400 by 250 sticker. The drag vector from the centre
        // goes from (100,0) to (0,200): its length doubles, so the size becomes 800 by 500, and it
        // turns 90 degrees.
        float centerX = sticker.getX() + 200, centerY = sticker.getY() + 125;
        drag(scale, centerX + 100, centerY, centerX, centerY + 200);
        assertEquals(800, sticker.getLayoutParams().width);
        assertEquals(500, sticker.getLayoutParams().height);
        assertEquals(90f, sticker.getRotation(), 0.5f);

        editor.findViewById(R.id.relative_edit).performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());

        sticker.findViewWithTag("iv_opacity").performClick();
        assertEquals(View.VISIBLE, editor.layoutOpacityShape.getVisibility());
        assertEquals(View.GONE, editor.navigationMenu.getVisibility());
        // Progress 51 gives 51/255 = 0.2 alpha on the content view only; the sticker itself stays
        // at alpha 1.
        editor.seekBarOpacity.setProgress(51);
        assertEquals(0.2f, content.getAlpha(), 0.01f);
        assertEquals(1f, sticker.getAlpha(), 0f);

        delete.performClick();
        assertEquals(0, editor.stickerLayout.getChildCount());
        // Deleting removes the sticker from the layout, so it has no parent left.
        assertNull(sticker.getParent());
    }

    @Test
    @Config(qualifiers = "+xhdpi")
    public void textSizeWithoutAUnitIsInScaledPoints() {
        AutoResizeTextView text = new AutoResizeTextView(editor);
        text.setText("A");
        text.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // setTextSize with no unit uses scaled pixels, so on xhdpi 100 becomes more than 100 px.
        text.setTextSize(100);
        assertTrue(text.getTextSize() > 100);
    }
}

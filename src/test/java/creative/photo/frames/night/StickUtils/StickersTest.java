package creative.photo.frames.night.StickUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h800dp")
public class StickersTest {
    private final EditorHost editor = new EditorHost();

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    private static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void clipArtMovesScalesRotatesChangesOpacityAndDeletes() {
        ClipArt art = editor.addClipArt(ContextCompat.getDrawable(editor.activity, AppPaths.flowerSmileys[4]));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) art.getLayoutParams();
        View delete = art.findViewById(R.id.del);
        assertEquals(View.INVISIBLE, delete.getVisibility());

        drag(art, 175, 175, 225, 255);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(50, params.leftMargin);
        assertEquals(80, params.topMargin);

        drag(art.findViewById(R.id.sacle), 400, 400, 430, 420);
        assertEquals(410, params.width);
        assertEquals(390, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(60, params.topMargin);

        int[] parent = new int[2];
        editor.stickerLayout.getLocationOnScreen(parent);
        float centerX = parent[0] + params.leftMargin + art.getWidth() / 2, centerY = parent[1] + params.topMargin + art.getHeight() / 2;
        drag(art.findViewById(R.id.rotate), centerX + 100, centerY, centerX, centerY + 100);
        assertEquals(90f, art.getRotation(), 1f);

        editor.stickerLayout.performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());

        art.findViewById(R.id.opacity).performClick();
        assertEquals(View.VISIBLE, editor.opacityPanel.getVisibility());
        assertEquals(View.GONE, editor.navigationMenu.getVisibility());
        editor.seekBar.setProgress(100);
        assertEquals(100, art.getClipArtView().getBackground().getAlpha());

        delete.performClick();
        assertEquals(0, editor.stickerLayout.getChildCount());
    }

    @Test
    public void textStickerMovesScalesRotatesChangesOpacityAndDeletes() {
        StickerTextView sticker = editor.addTextSticker(new Intent().putExtra("TEXT", "Hi").putExtra("TEXT_COLOR", Color.RED));
        View content = sticker.getChildAt(0), scale = sticker.findViewWithTag("iv_scale"), delete = sticker.findViewWithTag("iv_delete");
        assertEquals("Hi", sticker.getText());
        assertEquals(View.INVISIBLE, delete.getVisibility());

        float x = sticker.getX(), y = sticker.getY();
        drag(sticker, 200, 125, 240, 155);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(x + 40, sticker.getX(), 0.5f);
        assertEquals(y + 30, sticker.getY(), 0.5f);

        float centerX = sticker.getX() + 200, centerY = sticker.getY() + 125;
        drag(scale, centerX + 100, centerY, centerX, centerY + 200);
        assertEquals(800, sticker.getLayoutParams().width);
        assertEquals(500, sticker.getLayoutParams().height);
        assertEquals(90f, sticker.getRotation(), 0.5f);

        editor.stickerLayout.performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());

        sticker.findViewWithTag("iv_opacity").performClick();
        assertEquals(View.VISIBLE, editor.opacityPanel.getVisibility());
        assertEquals(View.GONE, editor.navigationMenu.getVisibility());
        editor.seekBar.setProgress(51);
        assertEquals(0.2f, content.getAlpha(), 0.01f);
        assertEquals(1f, sticker.getAlpha(), 0f);

        delete.performClick();
        assertEquals(0, editor.stickerLayout.getChildCount());
        assertNull(sticker.getParent());
    }
}

/*
 * Drives AddtextActivity under Robolectric from text entry through to the sticker built from its
 * result. enter types into the latest dialog and presses its positive button. option picks one
 * button from a scrolling row. addedSticker presses the done action, then passes the result intent
 * to the sticker editor in StickersTest and checks the sticker that appears. The three tests cover
 * refusal of empty text, a chosen font and pattern reaching the sticker, and a colour that clears
 * the pattern followed by a gradient.
 */
package creative.photo.frames.nature.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import creative.photo.frames.night.R;
import creative.photo.frames.night.activity.StickersTest;
import creative.photo.frames.night.StickUtils.StickerTextView;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.GradientColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddtextActivityTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets a freshly set up
     * activity.
     */
    private final AddtextActivity activity = Robolectric.buildActivity(AddtextActivity.class).setup().get();

    private Dialog enter(String text) {
        // Assumes the newest dialog is the text entry AlertDialog; a different dialog would fail
        // the cast or have no edt_addtext.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted by the click, such as showing a follow-up dialog, before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private View option(int row, int i) {
        // The row id names a scroll view whose single child holds the option buttons, so i is the
        // button's position in that row.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(row)).getChildAt(0)).getChildAt(i);
    }

    private TextView addedSticker() throws Exception {
        shadowOf(getMainLooper()).idle();
        activity.toolbar.getMenu().performIdentifierAction(R.id.addtext_done, 0);
        // Only valid after "Sunny" has been entered, since it asserts that exact sticker text.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StickerTextView sticker = (StickerTextView) StickersTest.added(StickersTest.openEditor(), R.id.btn_textNAVMENU,
                AddtextActivity.class, shadowOf(activity).getResultIntent());
        assertEquals("Sunny", sticker.getText());
        // The sticker's first child is expected to be the TextView that carries the text styling.
        return (TextView) sticker.getChildAt(0);
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogComesBack() {
        activity.findViewById(R.id.btn_addnewtext).performClick();
        // Pressing OK with empty text must bring up a new dialog and leave the preview at its
        // default "hello".
        Dialog first = enter("");
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertEquals("hello", activity.previewText.getText().toString());

        enter("Sunny");
        assertEquals("Sunny", activity.previewText.getText().toString());
    }

    @Test
    public void fontAndPatternReachTheResultAndTheSticker() throws Exception {
        activity.findViewById(R.id.btn_addnewtext).performClick();
        enter("Sunny");
        activity.findViewById(R.id.btn_setstyletext).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hscrollview_style).getVisibility());
        assertEquals(AppData.fontFiles.length, ((ViewGroup) option(R.id.hscrollview_style, 0).getParent()).getChildCount());
        option(R.id.hscrollview_style, 4).performClick();
        activity.findViewById(R.id.btn_setpatterntext).performClick();
        // 52 pattern buttons, so 51 is the last; clicking it must put a BitmapShader on the
        // preview paint.
        assertEquals(52, ((ViewGroup) option(R.id.hscrollview_pattern, 0).getParent()).getChildCount());
        option(R.id.hscrollview_pattern, 51).performClick();
        assertTrue(activity.previewText.getPaint().getShader() instanceof BitmapShader);

        TextView text = addedSticker();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(4, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals(51, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        // The default passed is true, so reading false proves the result really holds false.
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals("style/" + AppData.fontFiles[4], shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
    }

    @Test
    public void colourDropsThePatternAndAGradientFollows() throws Exception {
        activity.findViewById(R.id.btn_addnewtext).performClick();
        enter("Sunny");
        // performClick fires the listener even though the pattern row was never opened, so a
        // pattern is active before the colour is picked.
        option(R.id.hscrollview_pattern, 3).performClick();
        activity.findViewById(R.id.btn_setcolortext).performClick();
        option(R.id.hscrollview_color, 2).performClick();
        // Picking a solid colour must clear the preview's shader, dropping the pattern chosen just
        // before.
        assertNull(activity.previewText.getPaint().getShader());
        activity.findViewById(R.id.btn_multicolorcolorselectADDTEXT).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_multicolorplatteADDTEXT).getVisibility());
        // A gradient picked after the colour: the result must keep colour 2, leave the pattern off
        // and report gradient position 10 with the shader on.
        activity.findViewById(R.id.btn_tealpinkcolorADDTEXT).performClick();

        TextView text = addedSticker();
        Intent result = shadowOf(activity).getResultIntent();
        // The cast unboxes the Integer so the numeric assertEquals overload is used instead of the
        // Object one.
        assertEquals((int) GradientColors.getColors().get(2), result.getIntExtra("TEXT_COLOR", 0));
        assertEquals((int) GradientColors.getColors().get(2), text.getCurrentTextColor());
        assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        assertEquals(10, result.getIntExtra("TEXT_SHADER_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));
        assertTrue(text.getPaint().getShader() instanceof LinearGradient);
    }
}

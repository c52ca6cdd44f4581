/*
 * Drives the smiley picker: switching category buttons swaps the grid adapter's id array, a tap
 * selects a position, and the toolbar's done item returns the category and position as a result.
 * Done without a pick in the current category shows a toast, and back cancels with no result
 * intent.
 */
package creative.photo.frames.nature.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmileyActivityTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own fresh activity.
     */
    private final SmileyActivity activity = Robolectric.buildActivity(SmileyActivity.class).setup().get();

    private void tap(int position) {
        // Idling first lets the grid lay out so getChildAt(position) returns a view.
        shadowOf(getMainLooper()).idle();
        activity.smileyGrid.performItemClick(activity.smileyGrid.getChildAt(position), position, 0);
    }

    private void done() {
        shadowOf(getMainLooper()).idle();
        activity.toolbar.getMenu().performIdentifierAction(R.id.smiley_done, 0);
    }

    @Test
    public void pickInACategoryAndDoneReturnsCategoryAndPosition() {
        assertSame(AppPaths.cakeSmileys, ((SmileyGridAdapter) activity.smileyGrid.getAdapter()).smileyIds);
        activity.findViewById(R.id.btn_flowerSMILEY).performClick();
        // assertSame shows the adapter holds the AppPaths array itself, not a copy.
        assertSame(AppPaths.flowerSmileys, ((SmileyGridAdapter) activity.smileyGrid.getAdapter()).smileyIds);
        tap(4);
        done();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The flower category comes back as the string "6", with the tapped position 4.
        assertEquals("6", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(4, result.getIntExtra("SELECT_SMILEY_POSITION", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneAfterSwitchingCategoryAsksForAPickAndBackReturnsNothing() {
        tap(1);
        // The pick at position 1 was made in the first category; switching drops it, so done finds
        // nothing selected.
        activity.findViewById(R.id.btn_loveSMILEY).performClick();
        done();
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}

/*
 * Exercises the saved-creations grid and its full-screen viewer under Robolectric: small PNGs are
 * written into the external app folder, the activities are built, and rows, buttons and alert
 * dialogs are clicked. The helpers share the folder field, so saveCreations must run before
 * openGrid. openGrid polls until the adapter and the RecyclerView both hold the expected count,
 * row then reads a bound item, and answer presses a dialog button and drains the main looper.
 * Assertions cover the viewer intent's extras, selection mode and its headers, deletion on disk
 * and in the adapter, and what cancel and back leave untouched.
 */
package creative.photo.frames.nature.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import creative.photo.frames.AdsServerRule;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    /**
     * Same folder the activities list; counts such as listFiles().length == 2 assume it holds only
     * the files the current test wrote.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppPaths.folderName);

    /**
     * Writes count 8x8 PNGs named Frame_0.png up to Frame_(count-1).png; mkdirs comes first
     * because FileOutputStream cannot create a missing parent directory.
     */
    private void saveCreations(int count) throws Exception {
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(folder, "Frame_" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Waiting on both counts matters: the adapter can report its items before the RecyclerView has
     * laid out child views, and row() needs bound holders.
     */
    private CreationActivity openGrid(int expected) throws Exception {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        AdsServerRule.waitFor(() -> activity.adapter.getItemCount() == expected
                && activity.recyclerView.getChildCount() == expected);
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition gives null for an unbound position, so this throws unless
     * the row has already been laid out.
     */
    private View row(CreationActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling runs whatever the button's handler queued on the main thread before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyFolderSaysNothingIsSaved() throws Exception {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        View empty = activity.findViewById(R.id.txt_noimageCR);
        // The no-image text is expected to become visible once the empty folder has been read;
        // only then is the item count checked.
        AdsServerRule.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void tapOpensTheViewerOnThatImage() throws Exception {
        saveCreations(3);
        CreationActivity grid = openGrid(3);
        row(grid, 1).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 of 3 files gives position 1 and size 3 in the extras the viewer reads.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(3, intent.getIntExtra("size", -1));

        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        // paths is static on CreationViewActivity, so this compares against what the viewer loaded
        // and requires both screens to order the files the same way.
        assertArrayEquals(grid.adapter.paths.toArray(), CreationViewActivity.paths);
        assertEquals(1, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void deleteFromTheGridRemovesTheSelectedFiles() throws Exception {
        saveCreations(4);
        CreationActivity activity = openGrid(4);
        String kept1 = activity.adapter.paths.get(1), kept3 = activity.adapter.paths.get(3);
        // A long click enters selection mode with row 0 already selected.
        row(activity, 0).performLongClick();
        assertTrue(activity.selectionMode);
        assertEquals(View.GONE, activity.defaultHeader.getVisibility());
        assertEquals(View.VISIBLE, activity.selectionHeader.getVisibility());
        row(activity, 2).performClick();
        row(activity, 3).performClick();
        // The second click on row 3 deselects it, leaving rows 0 and 2, hence "2 selected".
        row(activity, 3).performClick();
        assertEquals("2 selected", ((TextView) activity.findViewById(R.id.txt_countCR)).getText().toString());

        activity.findViewById(R.id.btn_deleteCR).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Rows 1 and 3 survive in their original order, and the other two files are gone from
        // disk.
        assertArrayEquals(new Object[]{kept1, kept3}, activity.adapter.paths.toArray());
        assertEquals(2, folder.listFiles().length);
        assertTrue(new File(kept1).exists() && new File(kept3).exists());
        assertFalse(activity.selectionMode);
        assertEquals(View.VISIBLE, activity.defaultHeader.getVisibility());
    }

    @Test
    public void deleteFromTheViewerRemovesTheShownFileAndClosesWhenNoneIsLeft() throws Exception {
        saveCreations(2);
        // Opened directly with the folder path, trailing slash included, and position 1 rather
        // than through the grid.
        Intent intent = new Intent().putExtra("filepath", folder.getAbsolutePath() + "/").putExtra("position", 1);
        CreationViewActivity activity = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        String first = CreationViewActivity.paths[0], second = CreationViewActivity.paths[1];

        activity.findViewById(R.id.btn_deleteCV).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        assertArrayEquals(new String[]{first}, CreationViewActivity.paths);
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        // Removing one of two files leaves the viewer open on the remaining one.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_deleteCV).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, folder.listFiles().length);
        // Deleting the last file finishes the viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelDeletesNothingAndBackLeavesSelectionFirst() throws Exception {
        saveCreations(2);
        ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
        CreationActivity activity = controller.get();
        AdsServerRule.waitFor(() -> activity.recyclerView.getChildCount() == 2);
        row(activity, 1).performLongClick();
        activity.findViewById(R.id.btn_deleteCR).performClick();
        // Negative keeps both files and stays in selection mode.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, folder.listFiles().length);
        assertTrue(activity.selectionMode);

        // The first back is consumed to leave selection mode; only a second back finishes.
        activity.onBackPressed();
        assertFalse(activity.selectionMode);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        Intent intent = new Intent().putExtra("filepath", folder.getAbsolutePath() + "/").putExtra("position", 0);
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        viewer.findViewById(R.id.btn_deleteCV).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, folder.listFiles().length);
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
    }
}

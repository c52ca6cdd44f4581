/*
 * Covers the two ad-list dialogs on the home screen: the hot-apps dialog behind img_hotApp, which
 * requests adtype 3, and the exit dialog opened by back or img_exit, which requests adtype 2. Each
 * test starts from a reset server and a fresh MainActivity. Both tests share a helper that taps
 * the third app and checks the store intent and the server reports.
 */
package creative.photo.frames.nature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import creative.photo.frames.AdsServerRule;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.night.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromotionDialogsTest {
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    private MainActivity activity;

    @Before
    public void openHome() {
        // Reset comes before the build so the counts asserted below belong to this test alone.
        ads.server.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ListView listOf(Dialog dialog) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.list_adsview_backdialog);
        // The list stays hidden until its ads arrive.
        AdsServerRule.waitFor(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Taps position 2; besides the click report, exactly one updatecount.php request must name
     * this app's package as frompackagename.
     */
    private void tapAppOpensItsStorePage(ListView list) throws InterruptedException {
        String packageName = ((AdItem) list.getAdapter().getItem(2)).getPackageName();
        list.performItemClick(null, 2, 2);
        assertEquals("market://details?id=" + packageName, shadowOf(activity).getNextStartedActivity().getDataString());
        AdsServerRule.waitFor(() -> ads.server.clickCount(packageName) == 1);
        assertEquals(1, ads.server.count("updatecount.php", "frompackagename", activity.getPackageName()));
    }

    @Test
    public void hotAppsShowsTrendingListThatClosesAndOpensApps() throws Exception {
        activity.findViewById(R.id.img_hotApp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = listOf(dialog);
        assertEquals(1, ads.server.count("getad.php", "adtype", "3"));
        assertEquals(5, list.getAdapter().getCount());
        tapAppOpensItsStorePage(list);

        dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        // Yes on the hot-apps dialog only closes it, unlike yes on the exit dialog below.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogListsAppsAndAnswersNoYesMore() throws Exception {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = listOf(dialog);
        assertEquals(1, ads.server.count("getad.php", "adtype", "2"));
        tapAppOpensItsStorePage(list);

        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // img_exit opens the same exit dialog as back; More opens the store search and keeps the
        // app running.
        activity.findViewById(R.id.img_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_backadsdialog).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://search?q=" + activity.getString(R.string.more_apps_query), more.getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog).performClick();
        // Yes on the exit dialog finishes the home screen.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the settings screen. Each link button opens its store page or URL only when a network is
 * active. The recommended-apps list fills from the fake ad server with adtype 5 and opens a tapped
 * app's store page, and the toolbar button or back closes the screen. A new activity is built
 * after a server reset before each test.
 */
package creative.photo.frames.nature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageButton;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void open() {
        ads.server.reset();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Clicks the view and returns the data of the intent it started; it throws if none was
     * started, which is why the offline test asserts null directly.
     */
    private String opened(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void linksOpenTheirPagesWhenConnected() {
        // Rate opens this app's own store page; the other links are compared with string
        // resources, so the test follows any change to them.
        assertEquals("market://details?id=" + activity.getPackageName(), opened(R.id.btn_ratenowST));
        assertEquals("market://search?q=" + activity.getString(R.string.more_apps_query), opened(R.id.btn_moreappsST));
        assertEquals(activity.getString(R.string.privacy_url), opened(R.id.btn_privacyST));
        assertEquals(activity.getString(R.string.facebook_url), opened(R.id.btn_facebookST));
        assertEquals(activity.getString(R.string.twitter_url), opened(R.id.btn_twitterST));
        assertEquals(activity.getString(R.string.whatsapp_url), opened(R.id.btn_whatsappST));
        assertEquals(activity.getString(R.string.instagram_url), opened(R.id.btn_instagramST));
    }

    @Test
    public void linksDoNothingOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, every link must start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.btn_ratenowST, R.id.btn_moreappsST, R.id.btn_privacyST, R.id.btn_facebookST,
                R.id.btn_twitterST, R.id.btn_whatsappST, R.id.btn_instagramST}) {
            activity.findViewById(id).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void recommendedAppsFillFromServerAndOpenOnTap() throws Exception {
        View section = activity.findViewById(R.id.layout_recommendedappST);
        // The section becomes visible only after ads arrive.
        AdsServerRule.waitFor(() -> section.getVisibility() == View.VISIBLE);
        assertEquals(1, ads.server.count("getad.php", "adtype", "5"));
        ListView list = activity.findViewById(R.id.list_recommendedapps);
        String packageName = ((AdItem) list.getAdapter().getItem(0)).getPackageName();
        // Tapping row 0 opens that app's store page and reports a click for its package.
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=" + packageName, shadowOf(activity).getNextStartedActivity().getDataString());
        AdsServerRule.waitFor(() -> ads.server.clickCount(packageName) == 1);
    }

    @Test
    public void doneAndBackClose() {
        // The button is found by type rather than by id: every ImageButton among the toolbar's
        // direct children is clicked.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) activity.toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());

        // A second instance is needed because the first is already finishing.
        SettingsActivity other = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}

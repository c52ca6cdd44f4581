/*
 * Launches the home screen through the package's launcher intent and checks it against the fake ad
 * server that the AdsServerRule class rule keeps for all tests. The tests cover the ad grid
 * filling, reloading and hiding on a bad reply, the click and download reports, the camera and
 * gallery permission flow, and where each button leads. Because the server lives for the whole
 * class, tests that assert counts reset it first. Camera and gallery are checked through the
 * intents and request codes recorded by ShadowActivity rather than by running those apps.
 */
package creative.photo.frames.nature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import creative.photo.frames.AdsServerRule;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Class-level rule, so one server serves every test here, and its counters carry across tests
     * until reset.
     */
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Checking the launcher component first makes the test fail if the manifest stops launching
     * MainActivity.
     */
    private MainActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensHomeAndAdGridFillsFromServer() throws Exception {
        ads.server.reset();
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        // The grid stays hidden until ads arrive, so visibility is the signal that the reply was
        // handled.
        AdsServerRule.waitFor(() -> grid.getVisibility() == View.VISIBLE);

        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("Sunset Collage", ((AdItem) grid.getAdapter().getItem(0)).getAppName());
        assertEquals(1, ads.server.count("getad.php", "adtype", "1"));
        // The first launch sends one ad request of type 1 and one download report for this
        // package.
        assertEquals(1, ads.server.downloadCount(context.getPackageName()));

        // a reload shows only its own ads
        ListAdapter first = grid.getAdapter();
        activity.adsHelper.loadAds();
        // Waiting on identity: a reload installs a new adapter, and a count of 5 again shows the
        // old ads were not appended to.
        AdsServerRule.waitFor(() -> grid.getAdapter() != first);
        assertEquals(5, grid.getAdapter().getCount());

        // a tap on an app counts the click and opens its store page
        grid.performItemClick(null, 1, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.forestframes", store.getDataString());
        // Tapping position 1 with no view opens that item's store page; the click report reaches
        // the server later, hence the wait.
        AdsServerRule.waitFor(() -> ads.server.clickCount("com.example.forestframes") == 1);

        // the download count goes once per install
        ads.server.reset();
        launch();
        AdsServerRule.waitFor(() -> ads.server.count("getad.php", "adtype", "1") == 1);
        // reset clears only the server side, so zero here shows the app itself remembers that the
        // first launch was already reported.
        assertEquals(0, ads.server.downloadCount(context.getPackageName()));
    }

    @Test
    public void badOrFailedReplyLeavesGridHidden() throws Exception {
        // Both a 200 with an HTML body and a 500 must leave the grid GONE.
        for (int status : new int[]{200, 500}) {
            ads.server.reset();
            ads.server.failAlways(status, "<html>no ads</html>");
            MainActivity activity = launch();
            AdsServerRule.waitFor(() -> ads.server.count("getad.php", "adtype", "1") == 1);
            // After the server sees the request, the sleep lets the reply reach the app and idle
            // runs the UI work it posted; without both, GONE could be read before the reply is
            // handled.
            Thread.sleep(200);
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
        }
    }

    @Test
    public void cameraAndGalleryGoThroughPermissionFlowToTheirIntents() {
        // The camera feature is turned on so the camera button takes the camera path.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_cameraCS).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(RuntimePermissionsActivity.CAMERA_PERMISSION_REQUEST, request.requestCode);
        shadow.clearNextStartedActivities();
        // One denied code (-1) among grants, then an empty result, must each start nothing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, 0, 0});
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertNull(shadow.getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With all three permissions granted, the same request code now opens the capture intent
        // with request code 0 and an output URI.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode);
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // already granted: straight to the picker
        activity.findViewById(R.id.btn_galleryCS).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Gallery uses request code 1, distinct from the camera's 0, so the two results can be
        // told apart.
        assertEquals(1, gallery.requestCode);
    }

    @Test
    public void buttonsRouteAsTheCodeSays() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_mycreationCS).performClick();
        assertEquals(CreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_settingsCS).performClick();
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.img_share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppPaths.shareText, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.img_pri_policy).performClick();
        assertEquals(context.getString(R.string.privacy_url), shadow.getNextStartedActivity().getDataString());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline, so the privacy link starts
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.img_pri_policy).performClick();
        assertNull(shadow.getNextStartedActivity());
    }
}

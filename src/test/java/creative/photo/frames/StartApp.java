/*
 * A single Robolectric test that launches the app the way a launcher would and saves a picture of
 * what shows. The class rule starts the ads server before the test and stops it afterwards. The
 * test waits for the ads grid, lets the main looper run about two more seconds, then draws the
 * window's decor view into a PNG. The qualifiers fix the screen at 360 by 640 dp at xhdpi, two
 * pixels per dp, so the shot is about 720 by 1280 pixels.
 */
package creative.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import creative.photo.frames.night.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric from the manifest's launcher with the stand-in ads server, and
 * leaves a screenshot of the first screen in target/screenshots/home.png (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * A ClassRule field must be static; the server then runs once for the whole class instead of
     * once per test.
     */
    @ClassRule
    public static AdsServerRule ads = new AdsServerRule();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, not a name in the code. With no
        // launcher entry, launcher is null and this line throws. asSubclass throws if the class is
        // not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        View grid = activity.findViewById(R.id.ads_gridview);
        // waitFor gives up after 200 rounds of 50 ms, about ten seconds, and fails the test.
        AdsServerRule.waitFor(() -> grid.getVisibility() == View.VISIBLE);
        // Forty rounds, each sleeping 50 ms of real time and advancing looper time by 50 ms, give
        // posted work and animations about two seconds.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out and its width or height is
        // 0.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // A relative path, resolved against the directory the tests run from.
        File out = new File("target/screenshots/home.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}

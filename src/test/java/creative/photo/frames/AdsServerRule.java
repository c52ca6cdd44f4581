package creative.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdsServer;

import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in ads server at the address the native stand-in hands the app (ADS_SERVER_URL),
 * for the tests of one class.
 */
public class AdsServerRule extends ExternalResource {
    public AdsServer server;

    @Override
    protected void before() throws Throwable {
        int port = URI.create(System.getenv("ADS_SERVER_URL")).getPort();
        server = AdsServer.start(port, Paths.get(System.getProperty("ads.data")));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }
}

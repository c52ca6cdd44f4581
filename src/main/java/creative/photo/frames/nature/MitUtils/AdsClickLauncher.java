package creative.photo.frames.nature.MitUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import creative.photo.frames.night.R;

/**
 * Opens store pages through the platform's store intent: a promoted app's page, this app's page
 * for rating, and the maker's listing.
 */
public class AdsClickLauncher {

    public static void launch(Context context, String packageName) {
        openStore(context, "market://details?id=" + packageName);
    }

    public static void rateApp(Activity activity) {
        launch(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        openStore(activity, "market://search?q=" + activity.getString(R.string.more_apps_query));
    }

    private static void openStore(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

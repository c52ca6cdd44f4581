/*
 * Opens one of the app's social pages by asking Android for any activity that handles ACTION_VIEW
 * on an address read from a string resource; each public method only picks the resource and hands
 * it to open.
 */
package creative.photo.frames.nature.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import creative.photo.frames.night.R;

/**
 * Opens the app's social pages, whose addresses are in strings_social.xml.
 */
public class SocialMediaLauncher {

    public static void openFacebook(Activity activity) {
        open(activity, R.string.facebook_url);
    }

    public static void openTwitter(Activity activity) {
        open(activity, R.string.twitter_url);
    }

    public static void openWhatsapp(Activity activity) {
        open(activity, R.string.whatsapp_url);
    }

    public static void openInstagram(Activity activity) {
        open(activity, R.string.instagram_url);
    }

    /**
     * The address is read from the activity's resources at call time, so the value for the current
     * configuration is the one used.
     */
    private static void open(Activity activity, int urlId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
    }
}

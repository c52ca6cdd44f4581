package creative.photo.frames.night.utils;

import android.content.Context;

/**
 * Boolean settings kept in the "NAME" preferences file, beside the saved frame arrays.
 */
public class PrefsHelper {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("NAME", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("NAME", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}

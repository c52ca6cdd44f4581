package creative.photo.frames.night.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Path helpers.
 */
public class FileUtils {

    /**
     * Returns the file Uri, as a string, of the file at the given path.
     */
    public static String getRealPath(Context context, String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}

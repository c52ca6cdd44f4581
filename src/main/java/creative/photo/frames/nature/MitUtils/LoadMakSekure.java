/*
 * Loads a native library when the class initializes and exposes a native call that both dialogs
 * use as their ads base URL.
 */
package creative.photo.frames.nature.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;

    public LoadMakSekure(Context context1) {
        this.context = context1;
    }

    public native String KetchAdsService();

    static {
        System.loadLibrary("MakSekure");
    }
}

/*
 * Wraps a native library, loaded when the class initializes, whose KetchAdsService result the
 * dialogs use as their ad endpoint base.
 */
package creative.photo.frames.night.MitUtils;

import android.content.Context;

public class LoadMakSekure {
    Context context;

    static {
        System.loadLibrary("MakSekure");
    }

    public LoadMakSekure(Context context) {
        this.context = context;
    }

    public native String KetchAdsService();
}

// Stand-in for com.standlib.imagetasklib.bitmaputils.h (image task library, shrunk name): removes
// the MediaStore row inserted for a camera shot that was cancelled or failed.
package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.net.Uri;

public final class h {

    private h() {
    }

    /** Deletes the row behind uri; a null uri (no row was made) is left alone. */
    public static void b(Context context, Uri uri) {
        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
    }
}

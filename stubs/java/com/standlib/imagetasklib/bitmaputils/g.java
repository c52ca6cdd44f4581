// Stand-in for com.standlib.imagetasklib.bitmaputils.g (image task library, shrunk name): shows a
// short toast of a message given as text or as a string resource.
package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

public final class g {

    private g() {
    }

    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void a(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}

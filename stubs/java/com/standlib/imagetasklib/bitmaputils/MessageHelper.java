// Stand-in for com.standlib.imagetasklib.bitmaputils.MessageHelper (image task library; the toast
// helper g under another name): shows a short toast of a message or a string resource.
package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;

public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(Context context, String message) {
        g.a(context, message);
    }

    public static void show(Context context, int messageId) {
        g.a(context, messageId);
    }
}

// Stand-in for com.standlib.imagetasklib.bitmaputils.MessageUtils (image task library; the toast
// helper g under another name): shows a short toast of a string resource.
package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;

public final class MessageUtils {

    private MessageUtils() {
    }

    public static void show(Context context, int messageId) {
        g.a(context, messageId);
    }
}

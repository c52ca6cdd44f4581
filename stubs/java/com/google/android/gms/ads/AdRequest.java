// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request that
// carries nothing, built with AdRequest.Builder.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {

    /** The SDK's "no fill" error code: the only answer the stand-in ads ever give. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Tells the listener held at that moment that the request found no ad. Posted on the main
     * looper, as the SDK answers later, so a listener set just after loadAd still hears it.
     */
    static void reportNoFill(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

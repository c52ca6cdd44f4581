// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the callbacks the
// app's listeners override. The stand-in ads never fill, so only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

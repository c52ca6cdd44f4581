package creative.photo.frames.car.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import creative.photo.frames.night.R;

class InterstitialListener extends AdListener {
    final EditActivity activity;

    InterstitialListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // A new ad is requested after each close, unless a load is already running.
        if (activity.getResources().getBoolean(R.bool.isAdVisible)) {
            if (!activity.interstitialAd.isLoading()) {
                activity.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}

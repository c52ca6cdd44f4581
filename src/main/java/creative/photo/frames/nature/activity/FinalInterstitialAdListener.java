package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.night.activity.FinalActivity;

/**
 * Ad listener that shows the ad once it has loaded.
 */
class FinalInterstitialAdListener extends AdListener {
   /**
    * Shows the ad only after it has finished loading.
    */
   final FinalActivity activity;

   FinalInterstitialAdListener(FinalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded() {
      activity.showInterstitial();
   }

   /**
    * A failed load is ignored, so nothing is shown.
    */
   @Override
   public void onAdFailedToLoad(int errorCode) {
   }
}

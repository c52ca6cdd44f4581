package creative.photo.frames.nature.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that shows the ad once it has loaded.
 */
class EditAdListener extends AdListener {
   final EditActivity activity;

   EditAdListener(EditActivity activity) {
      this.activity = activity;
   }

   /**
    * Shows the ad only after it has finished loading.
    */
   @Override
   public void onAdLoaded() {
      activity.showInterstitial();
   }

   /**
    * A failed load is ignored, so nothing is shown and nothing is retried.
    */
   @Override
   public void onAdFailedToLoad(int errorCode) {
   }
}

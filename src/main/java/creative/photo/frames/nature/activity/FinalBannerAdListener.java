/*
 * Shows FinalActivity's banner ad view only after an ad has loaded, and removes it from the layout
 * with GONE when loading fails. The base AdListener handles each event first.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.night.activity.FinalActivity;

class FinalBannerAdListener extends AdListener {
   final FinalActivity activity;

   FinalBannerAdListener(FinalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      super.onAdFailedToLoad(errorCode);
      activity.adView.setVisibility(View.GONE);
   }

   @Override
   public void onAdLoaded() {
      super.onAdLoaded();
      activity.adView.setVisibility(View.VISIBLE);
   }
}

/*
 * Shows SmileyActivity's banner ad view once an ad loads and sets it GONE when loading fails, so
 * an empty banner takes no space. The base AdListener runs first each time.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SmileyBannerAdListener extends AdListener {
   final SmileyActivity activity;

   SmileyBannerAdListener(SmileyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      super.onAdFailedToLoad(errorCode);
      activity.bannerAdView.setVisibility(View.GONE);
   }

   @Override
   public void onAdLoaded() {
      super.onAdLoaded();
      activity.bannerAdView.setVisibility(View.VISIBLE);
   }
}

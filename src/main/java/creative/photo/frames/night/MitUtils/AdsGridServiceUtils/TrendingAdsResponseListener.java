/*
 * Passes the body of a successful TrendingAdsDialog request unchanged to the dialog's parseAds.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingAdsResponseListener implements Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingAdsResponseListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        this.trendingAdsDialog.parseAds(response);
    }
}

/*
 * Hands a successful trending ad-fetch body to the dialog's parseAds.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class TrendingAdsResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog manager;
    TrendingAdsResponseListener(TrendingAdsDialog manager) {
        super();
        this.manager = manager;
    }
    @Override
    public void onResponse(String response) {
        manager.parseAds(response);
    }
}

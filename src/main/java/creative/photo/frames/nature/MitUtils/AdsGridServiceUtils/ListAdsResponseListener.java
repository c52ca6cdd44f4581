/*
 * Hands a successful ad-fetch body to ListAdsLoader.parseAds, which rebuilds the ad list and may
 * notify the host callback.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response for Ads
 */
class ListAdsResponseListener implements com.android.volley.Response.Listener<String> {
    final ListAdsLoader manager;
    ListAdsResponseListener(ListAdsLoader manager) {
        super();
        this.manager = manager;
    }
    @Override
    public void onResponse(String response) {
        manager.parseAds(response);
    }
}

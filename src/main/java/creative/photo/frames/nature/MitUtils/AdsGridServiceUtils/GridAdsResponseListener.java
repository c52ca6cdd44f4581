/*
 * Hands a successful ad-fetch body to GridAdsLoader.parseAds, which rebuilds the ad list and may
 * notify the host callback.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response for Ads
 */
class GridAdsResponseListener implements com.android.volley.Response.Listener<String> {
    final GridAdsLoader manager;
    GridAdsResponseListener(GridAdsLoader manager) {
        super();
        this.manager = manager;
    }
    @Override
    public void onResponse(String response) {
        manager.parseAds(response);
    }
}

package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class ClickResponseListener implements com.android.volley.Response.Listener<String> {
    final TrendingAdsDialog manager;
    ClickResponseListener(TrendingAdsDialog manager) {
        super();
        this.manager = manager;
    }
    /**
     * Every reply body goes straight to parseAds, with no status check here.
     */
    @Override
    public void onResponse(String response) {
        manager.parseAds(response);
    }
}

/*
 * Drops the trending dialog's click-count failures without logging them, so nothing is retried.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class TrendingErrorListener implements com.android.volley.Response.ErrorListener {
    final TrendingAdsDialog owner;

    TrendingErrorListener(TrendingAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

/*
 * Drops a failed TrendingAdsDialog download-count request without logging, so
 * downloadCountResponse keeps whatever value it had before.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingDownloadCountErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingDownloadCountErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

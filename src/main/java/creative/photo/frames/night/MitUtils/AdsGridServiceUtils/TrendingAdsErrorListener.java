/*
 * Logs the error message of a failed TrendingAdsDialog request with the same tag and format as
 * grid fetch errors. The dialog itself is not notified.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingAdsErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingAdsErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}

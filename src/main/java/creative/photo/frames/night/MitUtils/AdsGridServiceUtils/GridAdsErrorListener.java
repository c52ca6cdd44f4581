/*
 * Logs the Volley error message for a failed grid ad fetch and stops there, so the GridAdsCallback
 * is not called when the fetch fails.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class GridAdsErrorListener implements Response.ErrorListener {
    final GridAdsManager manager;

    GridAdsErrorListener(GridAdsManager gridAdsManager) {
        this.manager = gridAdsManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}

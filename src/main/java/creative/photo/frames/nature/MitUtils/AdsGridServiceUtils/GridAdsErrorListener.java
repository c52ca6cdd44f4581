/*
 * Volley error handler for the grid ad fetch; it only logs, so the host callback is not called and
 * no retry starts.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class GridAdsErrorListener implements com.android.volley.Response.ErrorListener {

    final GridAdsLoader manager;

    GridAdsErrorListener(GridAdsLoader manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A null message is printed as the text null.
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}

/*
 * Receives failures of the ad fetch and only logs the message; the dialog's list stays as the
 * layout left it.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog owner;

    AdsErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", "==>"+error.getMessage());
    }
}

/*
 * Volley error handler for the back dialog's ad fetch; it only logs the message and never calls
 * parseAds, so no list is bound.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {

    final BackAdsDialog owner;

    AdsErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}

/*
 * Volley error handler for the list ad fetch; it logs the message under the grid loader's tag with
 * a MitListAds marker to tell the two apart, and does nothing else.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

/**
 * Error Response Listener for Ads
 */

class ListAdsErrorListener implements com.android.volley.Response.ErrorListener {

    final ListAdsLoader manager;

    ListAdsErrorListener(ListAdsLoader manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());
    }
}

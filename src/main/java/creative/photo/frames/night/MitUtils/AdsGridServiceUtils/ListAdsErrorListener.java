/*
 * Logs the message of a failed list ad fetch under the grid error tag with an added prefix.
 * AdsListListener is not called.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class ListAdsErrorListener implements Response.ErrorListener {
    final ListAdsManager manager;

    ListAdsErrorListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());
    }
}

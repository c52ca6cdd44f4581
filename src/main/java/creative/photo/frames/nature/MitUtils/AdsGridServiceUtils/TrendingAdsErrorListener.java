/*
 * Volley error handler for the trending ad fetch; it logs the message under the same tag the grid
 * loader uses and does nothing else.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class TrendingAdsErrorListener implements com.android.volley.Response.ErrorListener {

	final TrendingAdsDialog manager;

	TrendingAdsErrorListener(TrendingAdsDialog manager){
		super();
		this. manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError paramVolleyError) {
		Log.e("Error Grid Ads", "==>" + paramVolleyError.getMessage());
	}
}

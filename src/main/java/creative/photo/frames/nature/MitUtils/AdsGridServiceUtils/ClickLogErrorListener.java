package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class ClickLogErrorListener implements com.android.volley.Response.ErrorListener {

	final TrendingAdsDialog manager;

	ClickLogErrorListener(TrendingAdsDialog manager){
		super();
		this. manager=manager;
	}

	/**
	 * Only logs. A null message prints as "null" after the arrow.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError paramVolleyError) {
		Log.e("Error Grid Ads", "==>" + paramVolleyError.getMessage());
	}
}

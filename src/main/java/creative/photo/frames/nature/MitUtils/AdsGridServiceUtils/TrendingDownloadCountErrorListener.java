/*
 * Error handler for the trending download-count post; its empty body leaves lastServerResponse
 * unchanged.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class TrendingDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {

	final TrendingAdsDialog manager;

	TrendingDownloadCountErrorListener(TrendingAdsDialog manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

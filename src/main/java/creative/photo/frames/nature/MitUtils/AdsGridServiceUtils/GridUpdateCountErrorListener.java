/*
 * Error handler for the grid click-count post; its body is empty, so failures are neither logged
 * nor retried and countResponse keeps its old value.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Error Response Listener for update click count
 */
class GridUpdateCountErrorListener implements com.android.volley.Response.ErrorListener {

	final GridAdsLoader manager;

	GridUpdateCountErrorListener(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

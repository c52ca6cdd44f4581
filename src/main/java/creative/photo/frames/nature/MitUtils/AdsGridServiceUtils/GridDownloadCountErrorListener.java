/*
 * Error handler for the grid download-count post; the body is empty, so a failure leaves
 * countResponse unchanged and logs nothing.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Error Response Listener for update download count
 */
class GridDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {

	final GridAdsLoader manager;

	GridDownloadCountErrorListener(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

/*
 * Error handler for the list download-count post; the body is empty, so a failure leaves
 * countResponse unchanged and logs nothing.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Error Response Listener for update download count
 */
class ListDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {

	final ListAdsLoader manager;

	ListDownloadCountErrorListener(ListAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

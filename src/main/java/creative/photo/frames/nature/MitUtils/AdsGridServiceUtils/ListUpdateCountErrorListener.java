/*
 * Error handler for the list click-count post; its body is empty, so failures are neither logged
 * nor retried.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class ListUpdateCountErrorListener implements com.android.volley.Response.ErrorListener {

	final ListAdsLoader manager;

	ListUpdateCountErrorListener(ListAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

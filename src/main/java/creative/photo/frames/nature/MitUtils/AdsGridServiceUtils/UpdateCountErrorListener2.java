package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Error Response Listener for update click count
 */
class UpdateCountErrorListener2 implements com.android.volley.Response.ErrorListener {

	final GridAdsLoader manager;

	UpdateCountErrorListener2(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	/**
	 * Failures are ignored, so a lost click is not reported again.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError paramVolleyError) {

	}
}

/*
 * Error handler for the trending dialog's click-count post; its body is empty, so a failure is
 * neither logged nor retried.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class ClickErrorListener implements com.android.volley.Response.ErrorListener {

	final TrendingAdsDialog manager;

	ClickErrorListener(TrendingAdsDialog manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

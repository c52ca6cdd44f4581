package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class PackageNameErrorListener implements com.android.volley.Response.ErrorListener {

	final TrendingAdsDialog manager;

	PackageNameErrorListener(TrendingAdsDialog manager){
		super();
		this.manager=manager;
	}

	/**
	 * Failures are dropped without logging; nothing on the dialog changes.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError paramVolleyError) {

	}
}

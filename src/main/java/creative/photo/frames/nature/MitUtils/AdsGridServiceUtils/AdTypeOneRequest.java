/*
 * Builds the form-encoded POST that asks the ad script for type-1 ads for a GridAdsLoader; the
 * body holds just the package name and the ad type.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for Ads
 */
class AdTypeOneRequest extends com.android.volley.toolbox.StringRequest {

	final GridAdsLoader manager;

	AdTypeOneRequest(GridAdsLoader manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.manager=manager;
	}

	@Override
	public String getBodyContentType() {
		return AdsConstants.CONTENT_TYPE_FORM;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Volley reads this while sending, so the package comes from the loader's activity at that
		// moment, after the request was queued.
		params.put(AdsConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
		params.put(AdsConstants.PARAM_AD_TYPE, AdsConstants.AD_TYPE_1);
		return params;
	}
}

/*
 * Builds the form-encoded POST that asks the ad script for type-5 ads for a ListAdsLoader, which
 * also supplies the response and error listeners.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for Ads
 */
class AdTypeFiveRequest extends com.android.volley.toolbox.StringRequest {

	final ListAdsLoader manager;

	AdTypeFiveRequest(ListAdsLoader manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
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
		// Volley calls getParams while sending, so the package name is read from the loader's
		// activity then, not when the request is created.
		params.put(AdsConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
		params.put(AdsConstants.PARAM_AD_TYPE, AdsConstants.AD_TYPE_5);
		return params;
	}
}

/*
 * Builds a form-encoded POST for a TrendingAdsDialog whose body holds only this app's package
 * name, with no ad type or clicked package.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for package name
 */
class PackageNameRequest extends com.android.volley.toolbox.StringRequest {

	final TrendingAdsDialog manager;

	PackageNameRequest(TrendingAdsDialog manager, int method,
			String url, com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener) {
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
		// The dialog's activity is read when Volley builds the body, after the request was queued,
		// so it must still be set then.
		params.put(AdsConstants.PARAM_PACKAGE_NAME,
				manager.activity.getPackageName());
		return params;
	}
}

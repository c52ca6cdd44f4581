/*
 * Builds the form-encoded POST that reports a click from a TrendingAdsDialog, sending this app's
 * package as the source and the dialog's clickedPackage as the clicked one.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for package names
 */
class ClickRequest extends com.android.volley.toolbox.StringRequest {

	final TrendingAdsDialog manager;

	ClickRequest(TrendingAdsDialog manager, int method,
			String url, com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.manager = manager;
	}

	@Override
	public String getBodyContentType() {
		return AdsConstants.CONTENT_TYPE_FORM;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put(AdsConstants.PARAM_FROM_PACKAGE_NAME,
				manager.activity.getPackageName());
		// Read when Volley builds the body, so the dialog's clickedPackage must be set before the
		// request goes out, and a change made before then is what is sent.
		params.put(AdsConstants.PARAM_CLICKED_PACKAGE_NAME,
				manager.clickedPackage);
		return params;
	}
}

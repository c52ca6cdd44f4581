/*
 * Builds the form-encoded POST that reports a grid click, sending this app's package as the source
 * and GridAdsLoader.clickedPackageName as the clicked package.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for update click count
 */
class GridUpdateCountRequest extends com.android.volley.toolbox.StringRequest {

	final GridAdsLoader manager;

	GridUpdateCountRequest(GridAdsLoader manager,int method,String url,
			com.android.volley.Response.Listener<String> listener,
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
		// A new map is built on each call, so both values reflect the loader's fields at the
		// moment Volley encodes the body.
		Map<String, String> params = new HashMap<String, String>();
		params.put(AdsConstants.PARAM_FROM_PACKAGE_NAME,
				manager.activity.getPackageName());
		params.put(AdsConstants.PARAM_CLICKED_PACKAGE_NAME,
				manager.clickedPackageName);
		return params;
	}
}

/*
 * Builds the form-encoded POST for the download-count script, carrying only this app's package
 * name read from the GridAdsLoader's activity.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for update download count
 */
class GridDownloadCountRequest extends com.android.volley.toolbox.StringRequest {

	final GridAdsLoader manager;

	GridDownloadCountRequest(GridAdsLoader manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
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
		// Unlike the ad fetches, no adtype field is sent; the endpoint is chosen only by the URL.
		// The value is read when Volley builds the body.
		params.put(AdsConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
		return params;
	}
}

/*
 * Builds the form-encoded POST for the download-count script, carrying only this app's package
 * name read from the ListAdsLoader's activity.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for update download count
 */
class ListDownloadCountRequest extends com.android.volley.toolbox.StringRequest {

	final ListAdsLoader manager;

	ListDownloadCountRequest(ListAdsLoader manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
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
		// No adtype field is sent, unlike the ad fetch; the value is read when Volley builds the
		// body.
		params.put(AdsConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
		return params;
	}
}

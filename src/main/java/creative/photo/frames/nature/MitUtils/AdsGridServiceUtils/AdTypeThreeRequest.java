/*
 * Builds the form-encoded POST for type-3 ads for a TrendingAdsDialog, sending the dialog
 * activity's package name and the ad type.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdTypeThreeRequest extends com.android.volley.toolbox.StringRequest {

	final TrendingAdsDialog manager;

	AdTypeThreeRequest(TrendingAdsDialog manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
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
		// The dialog's activity field is read during body building, which happens after the
		// request is queued.
		params.put(AdsConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
		params.put(AdsConstants.PARAM_AD_TYPE,
				AdsConstants.AD_TYPE_3);
		return params;
	}
}

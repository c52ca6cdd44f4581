/*
 * Builds a form POST for a TrendingAdsDialog whose only field is the package name of the dialog's
 * activity. Unlike GridAdType3Request, it sends no adtype.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    PackageNameRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // Read from the dialog's activity when Volley builds the body, not when the request is
        // constructed.
        params.put("packagename", this.trendingAdsDialog.activity.getPackageName());
        return params;
    }
}

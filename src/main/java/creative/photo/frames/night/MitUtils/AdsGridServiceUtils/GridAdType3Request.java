/*
 * Builds a URL-encoded form POST for ad type 3 for a TrendingAdsDialog. It sends the package name
 * of the dialog's activity as packagename.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

 class GridAdType3Request extends StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    GridAdType3Request(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // Volley calls getParams when it builds the body, so the package name is read at send time
        // and not when the request is constructed.
        params.put("packagename", this.trendingAdsDialog.activity.getPackageName());
        params.put("adtype", "3");
        return params;
    }
}

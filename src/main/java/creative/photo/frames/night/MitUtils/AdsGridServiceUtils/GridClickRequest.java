/*
 * Posts a click report for a TrendingAdsDialog as a URL-encoded form. The form sends the host
 * package as frompackagename and the dialog's clickedPackage as clickedpackagename.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridClickRequest extends StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    GridClickRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        params.put("frompackagename", this.trendingAdsDialog.activity.getPackageName());
        // Read from the dialog when the body is built, so clickedPackage must be set before the
        // request goes out.
        params.put("clickedpackagename", this.trendingAdsDialog.clickedPackage);
        return params;
    }
}

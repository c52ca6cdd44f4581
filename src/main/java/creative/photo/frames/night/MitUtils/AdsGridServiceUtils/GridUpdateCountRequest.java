/*
 * Sends a grid click report as a form POST carrying the host package name and the manager's
 * clickedPackageName.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridUpdateCountRequest extends StringRequest {
    final GridAdsManager manager;

    GridUpdateCountRequest(GridAdsManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("frompackagename", this.manager.activity.getPackageName());
        // Empty until updateClickCount has stored a package name.
        params.put("clickedpackagename", this.manager.clickedPackageName);
        return params;
    }
}

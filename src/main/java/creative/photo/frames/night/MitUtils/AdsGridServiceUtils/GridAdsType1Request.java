/*
 * Builds the grid ad fetch as a URL-encoded form POST that carries the host package name and
 * adtype 1.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridAdsType1Request extends StringRequest {

    final GridAdsManager manager;

    GridAdsType1Request(GridAdsManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // Read when Volley builds the body, through the manager's activity field.
        params.put("packagename", this.manager.activity.getPackageName());
        params.put("adtype", "1");
        return params;
    }
}

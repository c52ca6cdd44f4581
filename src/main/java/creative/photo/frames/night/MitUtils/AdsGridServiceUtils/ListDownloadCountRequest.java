/*
 * Builds the list download-count post as a URL-encoded form whose only field is the host package
 * name.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

 class ListDownloadCountRequest extends StringRequest {
    final ListAdsManager manager;

    ListDownloadCountRequest(ListAdsManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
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
        // Unlike the fetch request, this form has no adtype field; packagename alone is sent.
        params.put("packagename", this.manager.activity.getPackageName());
        return params;
    }
}

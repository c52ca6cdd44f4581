/*
 * POST form request for the download-count endpoint; its body carries only this app's package
 * name.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog owner;

    DownloadCountRequest(BackAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener,errorListener);
        this.owner=owner;
    }

    @Override
    public String getBodyContentType()
    {
        // Matches the way Volley encodes the getParams map, as URL-encoded pairs in UTF-8.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Rebuilt on each body request, with the package taken from the owner's activity.
        Map<String, String> params = new HashMap<>();
        params.put("packagename", owner.activity.getPackageName());
        return params;
    }
}

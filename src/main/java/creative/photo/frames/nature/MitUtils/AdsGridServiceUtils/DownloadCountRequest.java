/*
 * POST to the download-count script with a URL-encoded form holding only this app's package name,
 * under the key packagename.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest {

    final BackAdsDialog owner;

    DownloadCountRequest(BackAdsDialog owner, int type, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(type, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley reads this when building the body, so the owner's activity must still be usable
        // at send time.
        Map<String, String> map = new HashMap<>();
        map.put("packagename", owner.activity.getPackageName());
        return map;
    }
}

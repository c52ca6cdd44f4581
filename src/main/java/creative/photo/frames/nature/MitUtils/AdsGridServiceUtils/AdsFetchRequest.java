/*
 * POST request for the ad list, sent as a URL-encoded form that names this app's package and ad
 * type 2.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsFetchRequest extends StringRequest {

    final BackAdsDialog owner;

    AdsFetchRequest(BackAdsDialog owner, int mothod, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(mothod, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls this while building the body, so the package name is read from the owner's
        // activity at send time, not when the request is constructed.
        Map<String, String> map = new HashMap<>();
        map.put("packagename", owner.activity.getPackageName());
        map.put("adtype", "2");
        return map;
    }
}

/*
 * POST form request for the ad list, sending this app's package name and a fixed ad type.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class GetAdsRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog owner;

    GetAdsRequest(BackAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener,errorListener);
        this.owner=owner;
    }

    @Override
    public String getBodyContentType()
    {
        // Declares a form body so that the server reads the URL-encoded params.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Rebuilt each time Volley asks for the body.
        Map<String, String> params = new HashMap<>();
        params.put("packagename", owner.activity.getPackageName());
        // Sent unchanged on every fetch from BackAdsDialog.
        params.put("adtype", "2");
        return params;
    }
}

/*
 * POST form request that records a click, sending this app's package as the source and the owner's
 * clickedPackage as the target.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class UpdateCountRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog owner;

    UpdateCountRequest(BackAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener,errorListener);
        this.owner=owner;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        params.put("frompackagename", owner.activity.getPackageName());
        // Read when Volley builds the body, so it reflects the field at send time; updateCount
        // sets the field before enqueueing.
        params.put("clickedpackagename", owner.clickedPackage);
        return params;
    }
}

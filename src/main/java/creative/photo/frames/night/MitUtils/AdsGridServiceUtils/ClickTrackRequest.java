/*
 * POST form request that reports a click, sending this app's package and the owner's
 * clickedPackageName.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class ClickTrackRequest extends com.android.volley.toolbox.StringRequest {
    final ListAdsManager owner;

    ClickTrackRequest(ListAdsManager owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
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
        // Volley calls this when it builds the body, so the owner's fields are read at send time,
        // not at construction.
        Map<String, String> params = new HashMap<>();
        params.put("frompackagename", owner.activity.getPackageName());
        params.put("clickedpackagename", owner.clickedPackageName);
        return params;
    }
}

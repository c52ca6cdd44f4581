/*
 * Click-count form like ClickCountRequest but owned by ListAdsLoader; the sender's package goes
 * under frompackagename and the tapped one, read from clickedPackageName, under
 * clickedpackagename.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickTrackingRequest extends StringRequest {

    final ListAdsLoader owner;

    ClickTrackingRequest(ListAdsLoader owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Filled when Volley builds the body, so the owner's activity and clicked package must be
        // set before the request is sent.
        Map<String, String> map = new HashMap<>();
        map.put("frompackagename", owner.activity.getPackageName());
        map.put("clickedpackagename", owner.clickedPackageName);
        return map;
    }
}

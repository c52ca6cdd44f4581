/*
 * POST for the back dialog's click count, sent as a URL-encoded form with this app's package and
 * the tapped package.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest extends StringRequest {

    final BackAdsDialog owner;

    ClickCountRequest(BackAdsDialog owner, int type, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(type, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Both values are read when Volley builds the body, not at construction, so
        // clickedpackagename reflects the owner's field at send time.
        Map<String, String> map = new HashMap<>();
        map.put("frompackagename", owner.activity.getPackageName());
        map.put("clickedpackagename", owner.clickedPackage);
        return map;
    }
}

package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a click by sending the host package and the clicked package. clickedPackageName is read
 * when the body is built, so it holds the manager's latest value.
 */
class UpdateCountRequest2 extends StringRequest {
    final GridAdsManager manager;

    UpdateCountRequest2(GridAdsManager gridAdsManager, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.manager = gridAdsManager;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("frompackagename", this.manager.activity.getPackageName());
        params.put("clickedpackagename", this.manager.clickedPackageName);
        return params;
    }
}

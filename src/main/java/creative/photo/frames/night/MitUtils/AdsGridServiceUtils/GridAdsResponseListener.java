/*
 * Takes the body of a successful grid ad fetch and passes it unchanged to the manager's
 * parseAdsResponse.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridAdsResponseListener implements Response.Listener<String> {

    final GridAdsManager manager;

    GridAdsResponseListener(GridAdsManager gridAdsManager) {
        this.manager = gridAdsManager;
    }

    @Override
    public void onResponse(String response) {
        this.manager.parseAdsResponse(response);
    }
}

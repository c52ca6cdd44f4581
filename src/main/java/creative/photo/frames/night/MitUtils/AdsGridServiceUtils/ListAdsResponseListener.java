/*
 * Takes the body of a successful list ad fetch and passes it to ListAdsManager.parseAdsResponse,
 * which builds the ads list.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListAdsResponseListener implements Response.Listener<String> {

    final ListAdsManager manager;

    ListAdsResponseListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        this.manager.parseAdsResponse(response);
    }
}

/*
 * Stores the list click-count reply in ListAdsManager.lastResponse, the field the download-count
 * reply also writes.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListUpdateCountListener implements Response.Listener<String> {
    final ListAdsManager manager;

    ListUpdateCountListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        this.manager.lastResponse = response;
    }
}

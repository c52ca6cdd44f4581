/*
 * Stores the list download-count reply in ListAdsManager.lastResponse, replacing whatever reply
 * was stored there before.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListDownloadCountListener implements Response.Listener<String> {
    final ListAdsManager manager;

    ListDownloadCountListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        this.manager.lastResponse = response;
    }
}

/*
 * Stores the download-count reply in the manager's lastResponse, replacing any earlier value.
 * Click-count replies write the same field.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridDownloadCountResponseListener implements Response.Listener<String> {
    final GridAdsManager manager;

    GridDownloadCountResponseListener(GridAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String str) {
        this.manager.lastResponse = str;
    }
}

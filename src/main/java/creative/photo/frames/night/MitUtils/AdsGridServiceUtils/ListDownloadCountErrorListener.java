/*
 * Ignores a failed list download-count post, with nothing logged or retried, so lastResponse keeps
 * its previous value.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class ListDownloadCountErrorListener implements Response.ErrorListener {
    final ListAdsManager manager;

    ListDownloadCountErrorListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Ignores a failed list click-count post: nothing is logged or retried, and lastResponse is left
 * unchanged.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListUpdateCountErrorListener implements Response.ErrorListener {
    final ListAdsManager manager;

    ListUpdateCountErrorListener(ListAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Ignores a failed click-count post, so the click is neither logged nor retried and lastResponse
 * keeps its previous value.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridUpdateCountErrorListener implements Response.ErrorListener {
    final GridAdsManager manager;

    GridUpdateCountErrorListener(GridAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

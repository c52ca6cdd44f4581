package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores failures silently; lastResponse keeps whatever value was stored before.
 */
class UpdateCountErrorListener2 implements Response.ErrorListener {
    final GridAdsManager manager;

    UpdateCountErrorListener2(GridAdsManager gridAdsManager) {
        this.manager = gridAdsManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Error handler for the click-count post; it is empty, and the app launch proceeds regardless
 * because it does not wait for this request.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {

    final BackAdsDialog owner;

    UpdateCountErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}

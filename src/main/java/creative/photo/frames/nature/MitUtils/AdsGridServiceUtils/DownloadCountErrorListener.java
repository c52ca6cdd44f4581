/*
 * Error handler for the download-count post; it is empty, so a failed count leaves
 * lastServerResponse unchanged.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {

    final BackAdsDialog owner;

    DownloadCountErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}

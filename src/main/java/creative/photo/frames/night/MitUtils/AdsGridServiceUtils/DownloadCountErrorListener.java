/*
 * Ignores download-count failures, so downloadCountResponse keeps its previous value and nothing
 * is retried.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class DownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog owner;

    DownloadCountErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

/*
 * Silently drops failures of the back dialog's click-count request; the app launch from the click
 * goes ahead regardless.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class UpdateCountErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog owner;

    UpdateCountErrorListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

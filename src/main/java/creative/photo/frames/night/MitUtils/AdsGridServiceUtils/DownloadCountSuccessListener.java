/*
 * Stores the raw download-count reply in downloadCountResponse, overwriting any earlier
 * click-count reply.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class DownloadCountSuccessListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog owner;

    DownloadCountSuccessListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        owner.downloadCountResponse = s;
    }
}

/*
 * Stores the click-count reply in downloadCountResponse, the same field the download-count
 * listener writes, so the field holds whichever reply came last.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class UpdateCountSuccessListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog owner;

    UpdateCountSuccessListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.downloadCountResponse = response;
    }
}

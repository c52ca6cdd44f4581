/*
 * Stores the download-count reply in the owner's lastServerResponse, where a later click-count
 * reply on that dialog replaces it.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountResponseListener implements Response.Listener<String> {

    final BackAdsDialog owner;

    DownloadCountResponseListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        this.owner.lastServerResponse = response;
    }
}

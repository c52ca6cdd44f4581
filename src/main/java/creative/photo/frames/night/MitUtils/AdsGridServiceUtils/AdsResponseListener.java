/*
 * Passes a successful ad reply body to BackAdsDialog.parseAds, which fills and shows the list, and
 * then logs the raw body.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsResponseListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog owner;

    AdsResponseListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.parseAds(response);
        Log.e("onResponse: ", "Back diloge Respons...:::>>  "+ response);
    }
}

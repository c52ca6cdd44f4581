/*
 * Passes a successful ad-list body to BackAdsDialog.parseAds, which fills and binds the list, then
 * logs the raw body.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;

class AdsResponseListener implements Response.Listener<String> {

    final BackAdsDialog owner;

    AdsResponseListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        owner.parseAds(response);
        Log.e("onResponse: ", "Back diloge Respons...:::>>  " + response);

    }
}

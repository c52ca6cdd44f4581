package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Like HostUrlListener, the raw reply overwrites downloadCountResponse without parsing.
 */
class AltHostUrlListener implements Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    AltHostUrlListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String str) {
        this.trendingAdsDialog.downloadCountResponse = str;
    }
}

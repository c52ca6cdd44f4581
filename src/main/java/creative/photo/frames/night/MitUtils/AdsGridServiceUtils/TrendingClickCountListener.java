/*
 * Stores a click-count reply as raw text in the dialog's downloadCountResponse, so whichever reply
 * of either kind arrives last is the one kept.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Like TrendingDownloadCountListener, the raw reply overwrites downloadCountResponse without parsing.
 */
class TrendingClickCountListener implements Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingClickCountListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String str) {
        this.trendingAdsDialog.downloadCountResponse = str;
    }
}

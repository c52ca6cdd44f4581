/*
 * Stores the download-count reply text in the dialog's downloadCountResponse, replacing any
 * earlier value. Nothing parses or acts on it here.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingDownloadCountListener implements Response.Listener<String> {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingDownloadCountListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onResponse(String str) {
        this.trendingAdsDialog.downloadCountResponse = str;
    }
}

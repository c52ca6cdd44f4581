package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Overwrites lastResponse with the raw reply; the click-count listener writes the same field.
 */
class DownloadCountListener implements Response.Listener<String> {
    final GridAdsManager manager;

    DownloadCountListener(GridAdsManager gridAdsManager) {
        this.manager = gridAdsManager;
    }

    @Override
    public void onResponse(String str) {
        this.manager.lastResponse = str;
    }
}

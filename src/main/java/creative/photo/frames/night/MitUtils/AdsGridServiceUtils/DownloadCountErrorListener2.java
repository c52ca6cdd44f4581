package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 /**
  * Ignores failures: nothing is logged and lastResponse keeps its old value.
  */
 class DownloadCountErrorListener2 implements Response.ErrorListener {
    final GridAdsManager manager;

    DownloadCountErrorListener2(GridAdsManager gridAdsManager) {
        this.manager = gridAdsManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Stores the download-count reply as-is in the loader's countResponse, replacing any earlier
 * reply, including one from a click-count post.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response Listener for update download count
 */
class GridDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {

	final GridAdsLoader manager;

	GridDownloadCountResponseListener(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onResponse(String response) {
		manager.countResponse = response;
	}
}

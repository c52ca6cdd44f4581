/*
 * Stores the download-count reply as-is in the loader's countResponse, replacing any earlier
 * reply, including one from a click-count post.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response Listener for update download count
 */
class ListDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {

	final ListAdsLoader manager;

	ListDownloadCountResponseListener(ListAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onResponse(String response) {
		manager.countResponse = response;
	}
}

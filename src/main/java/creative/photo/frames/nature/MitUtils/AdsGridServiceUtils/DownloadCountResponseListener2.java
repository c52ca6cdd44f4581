package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response Listener for update download count
 */
class DownloadCountResponseListener2 implements com.android.volley.Response.Listener<String> {

	final GridAdsLoader manager;

	DownloadCountResponseListener2(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	/**
	 * Stores the raw reply. The same field also receives click-count replies.
	 */
	@Override
	public void onResponse(String response) {
		manager.countResponse = response;
	}
}

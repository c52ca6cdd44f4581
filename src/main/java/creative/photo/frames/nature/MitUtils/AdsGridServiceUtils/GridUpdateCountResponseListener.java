/*
 * Copies the click-count reply into the loader's countResponse, the field the download-count
 * listener also writes, so it holds whichever reply came last.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

/**
 * Response Listener for update click count
 */
class GridUpdateCountResponseListener implements com.android.volley.Response.Listener<String> {

	final GridAdsLoader manager;

	GridUpdateCountResponseListener(GridAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onResponse(String response) {
		manager.countResponse = response;
	}
}

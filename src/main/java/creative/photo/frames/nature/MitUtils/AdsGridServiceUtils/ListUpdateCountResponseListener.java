/*
 * Copies the click-count reply into the loader's countResponse, which the download-count reply
 * also writes.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class ListUpdateCountResponseListener implements com.android.volley.Response.Listener<String> {

	final ListAdsLoader manager;

	ListUpdateCountResponseListener(ListAdsLoader manager){
		super();
		this.manager=manager;
	}

	@Override
	public void onResponse(String response) {
		manager.countResponse = response;
	}
}

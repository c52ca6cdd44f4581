/*
 * Stores a download-count reply in the dialog's lastServerResponse, the field click-count replies
 * also overwrite.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class TrendingDownloadCountListener implements com.android.volley.Response.Listener<String> {
	final TrendingAdsDialog manager;
	TrendingDownloadCountListener(TrendingAdsDialog manager) {
		super();
		this.manager = manager;
	}
	@Override
	public void onResponse(String response) {
		manager.lastServerResponse = response;
	}
}

/*
 * Stores a click-count reply in the dialog's lastServerResponse, replacing whatever reply was
 * there before.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class TrendingClickCountListener implements com.android.volley.Response.Listener<String> {
	final TrendingAdsDialog manager;
	TrendingClickCountListener(TrendingAdsDialog manager) {
		super();
		this.manager = manager;
	}
	@Override
	public void onResponse(String response) {
		manager.lastServerResponse = response;
	}
}

/*
 * Fetches type-1 ads for a host activity and delivers them to a GridAdsCallback. The constructor
 * resolves the server base URL through LoadMakSekure, adopts the activity as callback if it
 * implements the interface, and calls loadAds when ConnectivityReceiver reports a connection. All
 * requests go onto AppController's shared queue. GridAdsResponseListener feeds replies to
 * parseAds, which rebuilds the list and calls notifyCallback; the count listeners only store raw
 * replies in countResponse. The request classes read activity and clickedPackageName from this
 * instance when Volley builds each body.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import creative.photo.frames.nature.MitUtils.LoadMakSekure;
import creative.photo.frames.night.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GridAdsLoader {
	/**
	 * Flag kept in a preferences file named after the app package, marking that loadAds has run
	 * before.
	 */
	private static String installPrefKey = "install_pref";
	public GridAdsCallback callback;
	Activity activity;
	/**
	 * Success field of the last parsed reply; only the value 1 lets notifyCallback deliver.
	 */
	private int successCode = 0;
	private ArrayList<AdItem> ads;
	/**
	 * Latest raw reply from a download-count or click-count post, overwritten by whichever arrives
	 * last.
	 */
	String countResponse = "";
	String clickedPackageName = "";
	private String serverUrl = "";
	private LoadMakSekure loader;

	public GridAdsLoader(Activity activity) {
		this.activity = activity;
		loader = new LoadMakSekure(activity);
		// Read once; every request URL is this base followed by a script name.
		serverUrl = loader.KetchAdsService();
		ads = new ArrayList<AdItem>();
		setCallback( callback) ;
		// callback stays null unless the activity implements GridAdsCallback or setCallback runs
		// before a successful reply.
		if (activity instanceof GridAdsCallback) {
			callback = (GridAdsCallback) activity;
		}
		if (ConnectivityReceiver.isConnected()) {
			// With no connection nothing is requested here, but a caller can still call loadAds
			// later.
			loadAds();
		}
	}

	public void setCallback(GridAdsCallback callback) {
		this.callback = callback;
	}

	public void loadAds() {
		// isFirstRun returns false only on the very first call after install, so the download
		// count is posted once, on that call, while every call fetches ads.
		if (!isFirstRun()) {
			updateDownloadCount();
		}
		fetchAds();
	}

	/**
	 * Returns the flag's earlier value: false on the first call, which also stores true, and true
	 * on every call after.
	 */
	private boolean isFirstRun() {
		SharedPreferences sharedPreferences = activity.getSharedPreferences(
				activity.getPackageName(), Context.MODE_PRIVATE);
		boolean hasRun = sharedPreferences.getBoolean(installPrefKey, false);
		if (!hasRun) {
			// apply writes to disk later, but the in-memory preferences see true at once, so a
			// second call in the same process already returns true.
			sharedPreferences.edit().putBoolean(installPrefKey, true).apply();
		}
		return hasRun;
	}

	private void notifyCallback() {
		// Example: success 1 with three data items delivers the three-item list; success 1 with an
		// empty data array, or success 0, delivers nothing.
		boolean showAds = (successCode == 1);
		showAds = showAds && ads.size() > 0;                    //Got Data with success
		if (showAds && ads != null) {
			callback.onAdsLoaded(ads);
		}
	}

	private void fetchAds() {

		try {
			// With a base ending in a slash this yields that base plus getad.php.
			String adsUrl = serverUrl + AdsConstants.GET_AD_SCRIPT;
			AdTypeOneRequest getAdsRequest = new AdTypeOneRequest(this, Request.Method.POST,
					adsUrl, new GridAdsResponseListener(this), new GridAdsErrorListener(this));
			// Add the request to the queue
			AppController.getInstance().addToRequestQueue(getAdsRequest);
		} catch (Exception e) {
			// A failure while building or queuing is only printed, and the callback is not told.
			e.printStackTrace();
		}

	}

	/**
	 * Each reply starts a new ads list. A JSONException keeps the items
	 * already added.
	 */
	final void parseAds(String response) {

		ads = new ArrayList<AdItem>();
		try {
			JSONObject objResponse = new JSONObject(response);
			// getInt throws JSONException when success is missing or not numeric, leaving
			// successCode at its earlier value; notifyCallback still runs after the catch.
			successCode = objResponse.getInt("success");
			if (successCode == 1) {
				// Get the data object
				JSONArray objData = objResponse.getJSONArray("data");
				for (int i = 0; i < objData.length(); i++) {
					JSONObject object = objData.getJSONObject(i);
					// A missing key throws and ends the loop at that element; when success was 1,
					// the items already added are still delivered.
					String name = object.getString("app_name");
					String appPackageName = object.getString("package_name");
					String iconUrl = object.getString("app_icon");
					AdItem item = new AdItem();
					item.setAppName(name);
					item.setPackageName(appPackageName);
					item.setAppIcon(iconUrl);
					ads.add(item);

					// Called once per item with the growing list, so AdItem receives it after each
					// addition, including a partial list if a later element fails.
					AdItem.setAdList(ads);

				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Callback the loaded ads to host activity
		notifyCallback();
	}

	/**
	 * Posts this app's package to updatedownloadcount.php; the reply only lands in countResponse
	 * and errors are dropped.
	 */
	private void updateDownloadCount() {
		try {

			String downloadCountUrl = serverUrl + "updatedownloadcount.php";

			GridDownloadCountRequest request = new GridDownloadCountRequest(this, Request.Method.POST,
					downloadCountUrl, new GridDownloadCountResponseListener(this),
					new GridDownloadCountErrorListener(this));
			// Add the request to the queue
			AppController.getInstance().addToRequestQueue(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateCount(String packagename
	) {
		// GridUpdateCountRequest reads this when Volley builds the body, so a later call made before
		// then sends the newer name.
		clickedPackageName=packagename;
		// The click post reaches updatecount.php carrying this app's package as source and
		// clickedPackageName as the clicked one.
		try {
			String clickResponseUrl = serverUrl + "updatecount.php";

			GridUpdateCountRequest request = new GridUpdateCountRequest(this, Request.Method.POST,
					clickResponseUrl, new GridUpdateCountResponseListener(this),
					new GridUpdateCountErrorListener(this));
			// Add the request to the queue
			AppController.getInstance().addToRequestQueue(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

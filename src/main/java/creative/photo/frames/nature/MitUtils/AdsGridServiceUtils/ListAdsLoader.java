/*
 * Fetches type-5 ads for a host activity and delivers them to an AdsCallback, in the same flow as
 * the grid loader. The constructor resolves the server base through LoadMakSekure, adopts the
 * activity as callback when it implements AdsCallback, and calls loadAds when ConnectivityReceiver
 * reports a connection. Every request goes to AppController's shared queue.
 * ListAdsResponseListener feeds replies into parseAds, which rebuilds the list and calls
 * notifyCallback. Count replies only overwrite countResponse. AdTypeFiveRequest and
 * ListDownloadCountRequest read activity from this instance when Volley builds their bodies.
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

/**
 * Common Ads Loader class to load Ads from server & notify to all implemented
 * activity.
 */
public class ListAdsLoader {
    /**
     * Same key and preferences file as GridAdsLoader, so whichever loader runs first sets the flag
     * for both.
     */
    private static String installPrefKey = "install_pref";
    /**
     * Null unless the activity implements AdsCallback or setCallback runs before a successful
     * reply arrives.
     */
    public AdsCallback callback;
    Activity activity;
    /**
     * Only the value 1 lets notifyCallback deliver.
     */
    private int successCode = 0;
    private ArrayList<AdItem> ads;
    /**
     * Latest raw reply from a download-count or click-count post, overwritten by whichever arrives
     * last.
     */
    String countResponse = "";
    /**
     * Set by updateCount before its click request is queued.
     */
    String clickedPackageName = "";
    private String serverUrl = "";
    private LoadMakSekure loader;

    public ListAdsLoader(Activity activity) {
        this.activity = activity;
        loader = new LoadMakSekure(activity);
        // Read once; each endpoint URL is this base followed by a script name, with no separator
        // added.
        serverUrl = loader.KetchAdsService();
        ads = new ArrayList<AdItem>();
        setCallback(callback);
        if (activity instanceof AdsCallback) {
            callback = (AdsCallback) activity;
        }

        // Offline at construction means no request is sent; loadAds can be called again later.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setCallback(AdsCallback callback) {
        this.callback = callback;
    }

    public void loadAds() {
        // isFirstRun is false only on the first call after install, so the download count is
        // posted on that call alone, while every call fetches ads.
        if (!isFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Returns the stored flag's earlier value: false on the first call, which also stores true,
     * and true on every call after.
     */
    private boolean isFirstRun() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);
        boolean hasRun = sharedPreferences.getBoolean(installPrefKey, false);
        if (!hasRun) {
            // apply writes to disk later, but in-memory preferences see true at once, so a repeat
            // call in the same process returns true.
            sharedPreferences.edit().putBoolean(installPrefKey, true).apply();
        }
        return hasRun;
    }

    private void notifyCallback() {
        boolean showAds = (successCode == 1);                   //Success code from server
        showAds = showAds && ads.size() > 0;                    //Got Data with success
        // Example: success 1 with two data items delivers a two-item list; success 1 with empty
        // data, or any other success value, delivers nothing.
        if (showAds && ads != null) {
            callback.onAdsLoaded(ads);
        }
    }

    private void fetchAds() {

        try {
            // With a base ending in a slash this yields that base plus getad.php.
            String adsUrl = serverUrl + AdsConstants.GET_AD_SCRIPT;
            AdTypeFiveRequest getAdsRequest = new AdTypeFiveRequest(this, Request.Method.POST,
                    adsUrl, new ListAdsResponseListener(this), new ListAdsErrorListener(this));
            // Add the request to the queue
            AppController.getInstance().addToRequestQueue(getAdsRequest);
        } catch (Exception e) {
            // A failure while building or queuing is only printed, and the callback is not told.
            e.printStackTrace();
        }

    }

    /**
     * If "success" is missing, successCode keeps its previous value. Each reply starts a new ads
     * list, and AdItem.setAdList gets the list after each item.
     */
    final void parseAds(String response) {

        ads = new ArrayList<AdItem>();
        try {
            JSONObject objResponse = new JSONObject(response);
            // org.json's getInt also accepts a numeric string, so a success value of the string 1
            // counts as success.
            successCode = objResponse.getInt("success");
            if (successCode == 1) {
                // Get the data object
                JSONArray objData = objResponse.getJSONArray("data");
                for (int i = 0; i < objData.length(); i++) {
                    JSONObject object = objData.getJSONObject(i);
                    // A missing key throws and stops the loop; when success was 1, items already
                    // added are still delivered.
                    String name = object.getString("app_name");
                    String appPackageName = object.getString("package_name");
                    String iconUrl = object.getString("app_icon");
                    AdItem item = new AdItem();
                    item.setAppName(name);
                    item.setPackageName(appPackageName);
                    item.setAppIcon(iconUrl);
                    ads.add(item);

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
     * Posts this app's package to updatedownloadcount.php; the reply only overwrites countResponse
     * and errors are dropped.
     */
    private void updateDownloadCount() {
        try {

            String downloadCountUrl = serverUrl + "updatedownloadcount.php";

            ListDownloadCountRequest request = new ListDownloadCountRequest(this, Request.Method.POST,
                    downloadCountUrl, new ListDownloadCountResponseListener(this),
                    new ListDownloadCountErrorListener(this));
            // Add the request to the queue
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCount(String packagename

    ) {
        // Recorded on this instance before the click post is queued; the ClickTrackingRequest is
        // given this loader.
        clickedPackageName = packagename;
        try {
            String clickResponseUrl = serverUrl + "updatecount.php";

            // Replies go to ListUpdateCountResponseListener, which overwrites countResponse, and
            // errors to ListUpdateCountErrorListener, which drops them.
            ClickTrackingRequest request = new ClickTrackingRequest(this, Request.Method.POST,
                    clickResponseUrl, new ListUpdateCountResponseListener(this),
                    new ListUpdateCountErrorListener(this));
            // Add the request to the queue
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

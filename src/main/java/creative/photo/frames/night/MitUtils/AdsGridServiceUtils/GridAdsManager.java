/*
 * The constructor reads the service base URL from LoadMakSekure and calls loadAds when
 * ConnectivityReceiver reports a connection. Each load checks a flag in shared preferences, posts
 * a download count when that flag was unset, and then posts the type-1 fetch.
 * GridAdsResponseListener passes the reply to parseAdsResponse, which builds a new list and hands
 * it to the listener only when it succeeded and is not empty. Replies to both count posts land in
 * lastResponse. Fetch errors are logged, and count errors are dropped.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import creative.photo.frames.night.MitUtils.LoadMakSekure;
import creative.photo.frames.night.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches type-1 grid ads for the host app and hands them to a GridAdsCallback. It also reports
 * download and click counts to the same service.
 */
public class GridAdsManager{
    /**
     * Key in the preferences file named after the host package. ListAdsManager uses the same file
     * and key, so whichever manager loads first marks the run for both.
     */
    private static String PREF_INSTALL_KEY = "install_pref";
    /**
     * Taken from the success field of the latest reply. Only the value 1 lets notifyAdsLoaded pass
     * ads on, and a reply that fails to parse leaves the old value in place.
     */
    private int successFlag = 0;
    /**
     * Raw body of the latest download-count or click-count reply, whichever arrived last.
     */
    String lastResponse = "";
    String clickedPackageName = "";
    private String baseUrl = "";

    Activity activity;
    private LoadMakSekure urlProvider;
    private ArrayList<AdItem> ads;

    public GridAdsCallback listener;


    public GridAdsManager(Activity activity) {
        this.activity = activity;
        this.urlProvider = new LoadMakSekure(this.activity);
        // Fixed for the life of the manager. Each request appends its script name straight onto
        // it.
        this.baseUrl = this.urlProvider.KetchAdsService();
        this.ads = new ArrayList();
        setListener(this.listener);
        // Unless the activity implements GridAdsCallback, listener is null after construction,
        // and setListener must be called before ads arrive.
        if (this.activity instanceof GridAdsCallback) {
            this.listener = (GridAdsCallback) this.activity;
        }
        // With no connection the constructor fetches nothing, and ads arrive only after loadAds is
        // called later.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(GridAdsCallback listener) {
        this.listener = listener;
    }

    public void loadAds() {
        // checkAndMarkFirstRun returns false only on the very first load, so the download count is
        // posted once until the app's data is cleared. The ad fetch runs on every load.
        if (!checkAndMarkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    private boolean checkAndMarkFirstRun() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        // Returns the flag as it stood before this call. apply updates the in-memory preferences
        // at once, so a second call in the same run already sees true.
        boolean recorded = sharedPreferences.getBoolean(PREF_INSTALL_KEY, false);
        if (!recorded) {
            sharedPreferences.edit().putBoolean(PREF_INSTALL_KEY, true).apply();
        }
        return recorded;
    }

    private void notifyAdsLoaded() {
        boolean hasAds = false;
        // Example: success 1 with three entries passes three ads. Success 0, an empty data array,
        // or a reply whose success field can't be read passes nothing.
        if (this.successFlag == 1) {
            if (this.ads.size() > 0) {
                hasAds = true;
            } else {
                hasAds = false;
            }
        }
        if (hasAds && this.ads != null) {
            this.listener.onAdsLoaded(this.ads);
        }
    }

    private void fetchAds() {
        try {
            // The script name is joined to baseUrl with no separator, so the base must end with
            // its own path separator.
            String url = this.baseUrl + "getad.php";
            // As a POST, getParams supplies the form body.
            GridAdsType1Request mRequest = new GridAdsType1Request(
                    this
                    , Request.Method.POST, url,
                    new GridAdsResponseListener(this),
                    new GridAdsErrorListener(this));

            // An exception while building or queueing is only printed, and the listener hears
            // nothing.
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void parseAdsResponse(String response) {
        // Each reply starts a new list, so a reload holds only its own ads.
        this.ads = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // getInt throws if success is missing or not a number, which jumps to the catch with
            // ads still empty.
            this.successFlag = jSONObject.getInt("success");
            if (this.successFlag == 1) {
                // Each entry needs app_name, package_name and app_icon. A missing key ends the
                // loop at that entry, and the entries added before it are still passed on because
                // success was already 1.
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject entry = jSONArray.getJSONObject(i);
                    String appName = entry.getString("app_name");
                    String packageName = entry.getString("package_name");
                    String appIcon = entry.getString("app_icon");
                    AdItem adItem = new AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setAppIcon(appIcon);
                    this.ads.add(adItem);
                    // Called with the same list object on every pass, so after the last pass it
                    // has been given the full list.
                    AdItem.setItems(this.ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch as well, so a reply that fails partway through still goes through
        // the success and size checks.
        notifyAdsLoaded();
    }

    private void updateDownloadCount() {
        try {
            // Reached only on the first load. The reply is stored in lastResponse, and a failure
            // is silently dropped.
            String url = this.baseUrl + "updatedownloadcount.php";
            GridDownloadCountRequest mRequest = new GridDownloadCountRequest(this, Request.Method.POST, url, new GridDownloadCountResponseListener(this), new GridDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a click for packageName to updatecount.php. Every call writes the one
     * clickedPackageName field, and each request reads it when its body is built, so overlapping
     * calls send whichever name was set last.
     */
    public void updateClickCount(String packageName) {
        // Stored before queueing because GridUpdateCountRequest reads it when its body is built.
        this.clickedPackageName = packageName;
        try {
            String url = this.baseUrl + "updatecount.php";
            GridUpdateCountRequest mRequest = new GridUpdateCountRequest(this, Request.Method.POST, url, new GridUpdateCountResponseListener(this),new GridUpdateCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

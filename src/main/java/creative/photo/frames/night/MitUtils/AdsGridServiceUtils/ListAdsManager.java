/*
 * Loads type-5 ads for the host app and passes them to an AdsListListener, with the same flow as
 * GridAdsManager but its own request and listener classes. The constructor reads the base URL from
 * LoadMakSekure and calls loadAds when ConnectivityReceiver reports a connection.
 * ListAdsType5Request posts the fetch, and ListAdsResponseListener passes the reply to
 * parseAdsResponse, which fills a new list and notifies the listener. Count replies land in
 * lastResponse, and their failures are dropped.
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

public class ListAdsManager{
    /**
     * Same preferences file and key as GridAdsManager, so only the manager that loads first in a
     * fresh install posts the download count.
     */
    private static String PREF_INSTALL_KEY = "install_pref";
    /**
     * Success field of the last reply that parsed that far. It keeps its old value when the JSON
     * can't be read.
     */
    private int successFlag = 0;
    String lastResponse = "";
    String clickedPackageName = "";
    private String baseUrl = "";

    Activity activity;
    private LoadMakSekure urlProvider;
    private ArrayList<AdItem> ads;
    public AdsListListener listener;

    public ListAdsManager(Activity activity) {
        this.activity = activity;
        this.urlProvider = new LoadMakSekure(this.activity);
        this.baseUrl = this.urlProvider.KetchAdsService();
        this.ads = new ArrayList();
        setListener(this.listener);
        // Unless the activity implements AdsListListener, listener stays null until setListener is
        // called.
        if (this.activity instanceof AdsListListener) {
            this.listener = (AdsListListener) this.activity;
        }
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(AdsListListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        // The flag is unset only on the first load across both managers, so this count is posted
        // at most once until the app's data is cleared.
        if (!checkAndMarkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    private boolean checkAndMarkFirstRun() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean recorded = sharedPreferences.getBoolean(PREF_INSTALL_KEY, false);
        if (!recorded) {
            sharedPreferences.edit().putBoolean(PREF_INSTALL_KEY, true).apply();
        }
        return recorded;
    }

    private void notifyAdsLoaded() {
        boolean hasAds = false;
        // Example: success 1 with two entries passes two ads. Success 0 or an empty data array
        // passes nothing.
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
            // GET_AD_PATH is appended directly onto the base URL with no separator added.
            String url = this.baseUrl + AdsConstants.GET_AD_PATH;
            // As a POST, getParams supplies the form body.
            ListAdsType5Request mRequest = new ListAdsType5Request(
                    this
                    , Request.Method.POST, url,
                    new ListAdsResponseListener(this),
                    new ListAdsErrorListener(this));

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
            // If the body is not JSON or lacks success, this throws, ads stays empty and
            // notifyAdsLoaded passes nothing.
            this.successFlag = jSONObject.getInt("success");
            if (this.successFlag == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                // An entry missing any of the three keys throws out of the loop. Entries parsed
                // before it stay in ads and are still passed on.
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
                    AdItem.setItems(this.ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyAdsLoaded();
    }

    private void updateDownloadCount() {
        try {
            String url = this.baseUrl + "updatedownloadcount.php";
            // The reply is stored in lastResponse, and ListDownloadCountErrorListener drops a
            // failure without logging it.
            ListDownloadCountRequest mRequest = new ListDownloadCountRequest(this, Request.Method.POST, url, new ListDownloadCountListener(this),  new ListDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores packageName in clickedPackageName and then posts to updatecount.php. The reply goes
     * to lastResponse, and failures are ignored.
     */
    public void updateClickCount(String packageName) {
        this.clickedPackageName = packageName;
        try {
            String url = this.baseUrl + "updatecount.php";
            ClickTrackRequest mRequest = new ClickTrackRequest(this, Request.Method.POST, url, new ListUpdateCountListener(this),new ListUpdateCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

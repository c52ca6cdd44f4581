package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.SharedPreferences;

import creative.photo.frames.night.MitUtils.LoadMakSekure;
import creative.photo.frames.night.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches type-1 grid ads for the host app and hands them to an AdsLoadedCallback. It also reports
 * download and click counts to the same service.
 */
public class GridAdsManager{
    private static String PREF_INSTALL_KEY = "install_pref";
    private int successFlag = 0;
    String lastResponse = "";
    String clickedPackageName = "";
    private String baseUrl = "";

    Activity activity;
    private LoadMakSekure urlProvider;
    private ArrayList<AdItem> ads;

    public AdsLoadedCallback listener;


    public GridAdsManager(Activity activity) {
        this.activity = activity;
        this.urlProvider = new LoadMakSekure(this.activity);
        this.baseUrl = this.urlProvider.KetchAdsService();
        this.ads = new ArrayList();
        setListener(this.listener);
        // Unless the activity implements AdsLoadedCallback, listener is null after construction,
        // and setListener must be called before ads arrive.
        if (this.activity instanceof AdsLoadedCallback) {
            this.listener = (AdsLoadedCallback) this.activity;
        }
        // Loading may start here, inside the constructor, so the request can be queued before the
        // caller gets to call setListener.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(AdsLoadedCallback adsLoadedCallback) {
        this.listener = adsLoadedCallback;
    }

    public void loadAds() {
        // The download count is sent only while the install flag is still unset, which is the
        // first load on this install. Ads are fetched on every load.
        if (!checkAndMarkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Returns the flag as it was before this call: false the first time on this install, true
     * after that.
     */
    private boolean checkAndMarkFirstRun() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), 0);
        boolean z = sharedPreferences.getBoolean(PREF_INSTALL_KEY, false);
        if (!z) {
            // apply() writes to disk asynchronously but updates memory at once, so a second call
            // in the same process already sees true.
            sharedPreferences.edit().putBoolean(PREF_INSTALL_KEY, true).apply();
        }
        return z;
    }

    private void notifyAdsLoaded() {
        boolean z = false;
        // The callback fires only when the last successful reply set successFlag to 1 and at least
        // one ad is held.
        if (this.successFlag == 1) {
            if (this.ads.size() > 0) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z && this.ads != null) {
            this.listener.onAdsLoaded(this.ads);
        }
    }

    private void fetchAds() {
        try {
            String str = this.baseUrl + "getad.php";
            GridAdsManager adsManager = this;
            // Method 1 is Volley's POST, so getParams supplies the form body.
            GridAdsType1Request mRequest = new GridAdsType1Request(
                    adsManager
                    , 1, str,
                    new GridAdsResponseListener(adsManager),
                    new GridAdsErrorListener(adsManager));

            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            // Build or queue failures are only printed; the listener is never called for them.
            e.printStackTrace();
        }
    }

    final void parseAdsResponse(String response) {
        // Each reply starts a new list, so a reload holds only its own ads.
        this.ads = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(response);
            // A missing or non-integer success field throws before assignment, which skips the
            // data and leaves successFlag at its previous value.
            this.successFlag = jSONObject.getInt("success");
            if (this.successFlag == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                // Each entry needs app_name, package_name and app_icon. A missing key ends the
                // loop, and entries already added stay in the list.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String string = jSONObject2.getString("app_name");
                    String string2 = jSONObject2.getString("package_name");
                    String string3 = jSONObject2.getString("app_icon");
                    AdItem adItem = new AdItem();
                    adItem.setAppName(string);
                    adItem.setPackageName(string2);
                    adItem.setAppIcon(string3);
                    this.ads.add(adItem);
                    AdItem.setItems(this.ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after both success and parse failure; whether the callback fires depends only on
        // successFlag and the list.
        notifyAdsLoaded();
    }

    private void updateDownloadCount() {
        try {
            String str = this.baseUrl + "updatedownloadcount.php";
            GridAdsManager adsManager = this;
            DownloadCountRequest2 mRequest = new DownloadCountRequest2(adsManager, 1, str, new DownloadCountListener(adsManager), new DownloadCountErrorListener2(adsManager));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateClickCount(String str) {
        // Stored before queueing because UpdateCountRequest2 reads it when its body is built.
        this.clickedPackageName = str;
        try {
            String str2 = this.baseUrl + "updatecount.php";
            GridAdsManager adsManager = this;
            UpdateCountRequest2 mRequest = new UpdateCountRequest2( adsManager,1, str2, new UpdateCountListener(adsManager),new UpdateCountErrorListener2(adsManager));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

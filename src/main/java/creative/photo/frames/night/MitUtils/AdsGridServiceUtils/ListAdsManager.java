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
 * Fetches type-5 list ads for the host app and hands them to an AdsListListener. It also reports
 * download and click counts to the same service.
 */
public class ListAdsManager{
    private static String PREF_INSTALL_KEY = "install_pref";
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
        // Unless the activity implements AdsListListener, listener is null after construction, and
        // setListener must be called before ads arrive.
        if (this.activity instanceof AdsListListener) {
            this.listener = (AdsListListener) this.activity;
        }
        // Loading may start here, inside the constructor, so the request can be queued before the
        // caller gets to call setListener.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(AdsListListener adsLoadedCallback) {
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
     * Returns the flag as it was before this call. It shares the same preference key as
     * GridAdsManager, so whichever manager loads first marks the install.
     */
    private boolean checkAndMarkFirstRun() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), 0);
        boolean z = sharedPreferences.getBoolean(PREF_INSTALL_KEY, false);
        if (!z) {
            // apply() writes to disk asynchronously but updates memory at once, so a later call in
            // the same process sees true.
            sharedPreferences.edit().putBoolean(PREF_INSTALL_KEY, true).apply();
        }
        return z;
    }

    private void notifyAdsLoaded() {
        boolean z = false;
        // The callback fires only when successFlag is 1 and at least one ad is held.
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
            String str = this.baseUrl + AdsConstants.GET_AD_PATH;
            ListAdsManager adsManager = this;
            // Method 1 is Volley's POST, so getParams supplies the form body.
            ListAdsType5Request mRequest = new ListAdsType5Request(
                    adsManager
                    , 1, str,
                    new ListAdsResponseListener(adsManager),
                    new ListAdsErrorListener(adsManager));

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
            // data and keeps the previous successFlag.
            this.successFlag = jSONObject.getInt("success");
            if (this.successFlag == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                // Each entry needs app_name, package_name and app_icon. A missing key ends the
                // loop, and earlier entries stay in the list.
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
        // Runs after both success and parse failure; the decision rests only on successFlag and
        // the list.
        notifyAdsLoaded();
    }

    private void updateDownloadCount() {
        try {
            String str = this.baseUrl + "updatedownloadcount.php";
            ListAdsManager adsManager = this;
            ListDownloadCountRequest mRequest = new ListDownloadCountRequest(adsManager, 1, str, new ListDownloadCountListener(adsManager),  new ListDownloadCountErrorListener(adsManager));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateClickCount(String str) {
        // Stored before queueing because ClickTrackRequest is built from this manager and its
        // value is the one current at send time.
        this.clickedPackageName = str;
        try {
            String str2 = this.baseUrl + "updatecount.php";
            ListAdsManager adsManager = this;
            ClickTrackRequest mRequest = new ClickTrackRequest( adsManager,1, str2, new ListUpdateCountListener(adsManager),new ListUpdateCountErrorListener(adsManager));
            AppController.getInstance().addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a full-width, non-cancelable dialog whose only control is an image that closes it, and
 * fills its list with app entries from the ad service when the device is connected. show builds
 * the window and calls loadAds, which may report a download count through PackageNameRequest and
 * then posts GridAdType3Request. parseAds turns a reply into adItems and calls showAdsList, which
 * attaches GridItemClickListener to row taps. updateCount sets clickedPackage and posts
 * GridClickRequest.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import com.android.volley.Request;

import creative.photo.frames.night.MitUtils.LoadMakSekure;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingAdsDialog {
    /**
     * This is the same key and preferences file that BackAdsDialog uses, so only one of the two
     * dialogs ever sends the install count.
     */
    private static String installPrefKey = "install_pref";
    Activity activity;
    /**
     * A new list is made on each show, and it is shared with the adapter and AdItem.items.
     */
    ArrayList<AdItem> adItems;
    private ListView adsListView;
    private LoadMakSekure adsUrlLoader;
    private int responseStatus = 0;
    /**
     * Written by the count listeners, and it holds whichever reply came last.
     */
    String downloadCountResponse = "";
    String clickedPackage = "";
    /**
     * Endpoints are formed by appending a file name, so the value needs a trailing path separator.
     */
    private String baseUrl = "";

    public TrendingAdsDialog(Activity activity) {
        this.activity = activity;
        adsUrlLoader = new LoadMakSekure(this.activity);
        baseUrl = adsUrlLoader.KetchAdsService();
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        // It must come before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A different layout, but the button and list keep the same view ids as the back dialog's
        // layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_ontrendingdialog, null);
        ImageView yesButton = view.findViewById(R.id.btn_yes_backadsdialog);
        adsListView = view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);
        // Back presses and outside taps are disabled, so the image button is the only way to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // stretch the dialog window to the full width
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        assert window != null;
        // The copy keeps the window's other attributes, and only the width and height are
        // overridden.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        adItems = new ArrayList<>();

        // Without a connection, nothing is fetched and the install flag stays unwritten until a
        // later connected show.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }

        yesButton.setOnClickListener(new TrendingDismissListener(this, dialog));

    }

    /**
     * Load Ads
     */
    private void loadAds() {
        /**
         * Save first install in shared prefrences
         */
        boolean isFirstRun = isFirstRun();
        // The count is sent only on the call that first stores the flag, since isFirstRun returns
        // false exactly then.
        if (!isFirstRun) {
            updateDownloadCount();
        }
        // The fetch is always issued once loadAds runs, independent of the count request.
        fetchAds();
    }

    /**
     * @return whether the install was already recorded; records it if not
     */
    private boolean isFirstRun() {
        SharedPreferences storedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean recorded = storedPreferences.getBoolean(installPrefKey, false);
        if (!recorded) {
            // apply updates the in-memory value at once and writes to disk in the background.
            storedPreferences.edit().putBoolean(installPrefKey, true).apply();
        }
        return recorded;
    }

    /**
     * Get Ads from server
     */
    private void fetchAds() {
        try {
            final String url = baseUrl + "getad.php";
            GridAdType3Request request = new GridAdType3Request(this, Request.Method.POST, url, new TrendingAdsResponseListener(this), new TrendingAdsErrorListener(this));
            // getInstance is null before AppController.onCreate has run, and that failure ends up
            // in the catch below.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse json data for ads
     *
     * @param response server response
     */
    final void parseAds(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-numeric "success" throws, leaving responseStatus unchanged, and
            // showAdsList still runs.
            responseStatus = jsonObject.getInt("success");
            if (responseStatus == 1) {
                //noinspection SpellCheckingInspection
                JSONArray jsonarray = jsonObject.getJSONArray("data");
                // An entry missing any of the three keys stops the loop, and entries read before
                // it stay in adItems.
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject entry = jsonarray.getJSONObject(i);
                    String app_name = entry.getString("app_name");
                    String packageName = entry.getString("package_name");
                    String app_icon = entry.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(app_name);
                    item.setPackageName(packageName);
                    item.setAppIcon(app_icon);
                    adItems.add(item);
                    // This points AdItem.items at the same list object, so entries added later are
                    // visible through it too.
                    AdItem.setItems(adItems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showAdsList();
    }


    /**
     * Show Ads
     */
    private void showAdsList() {
        boolean isAdLoaded = false;
        // The list is shown only when status is 1 and at least one entry was parsed.
        if (responseStatus == 1) {
            if (adItems.size() > 0) isAdLoaded = true;
        }
        if (isAdLoaded) {
            if (adsListView != null) {
                adsListView.setVisibility(View.VISIBLE);
                AdsGridAdapter listAdapter = new AdsGridAdapter(activity, R.layout.ads_listitem_backdialog, adItems);

                adsListView.setAdapter(listAdapter);
                // Row positions match adItems because the adapter was built from that list.
                adsListView.setOnItemClickListener(new GridItemClickListener(this));
            }
        }
    }

    /**
     * Update Download count
     */
    private void updateDownloadCount() {
        try {
            final String url = baseUrl + "updatedownloadcount.php";

            // Runs only on the call that first stores the install flag.
            PackageNameRequest request = new PackageNameRequest(this, Request.Method.POST, url, new TrendingDownloadCountListener(this), new TrendingDownloadCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update clicked ads count
     *
     * @param packageName clicked item package name
     */
    public void updateCount(String packageName) {
        // This is set before enqueueing, because the request reads it when its body is built at
        // send time.
        clickedPackage = packageName;
        try {
            final String url = baseUrl + "updatecount.php";

            GridClickRequest request = new GridClickRequest(this, Request.Method.POST, url, new TrendingClickCountListener(this), new TrendingErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

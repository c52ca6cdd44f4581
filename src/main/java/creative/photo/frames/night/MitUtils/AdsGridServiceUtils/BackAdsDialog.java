/*
 * Shows a full-width, non-cancelable dialog with no, yes and more buttons, and fills its list with
 * app entries fetched over Volley when the device is connected. show builds the window and starts
 * loadAds, which may first report a download count and then posts the ad request.
 * AdsResponseListener hands the reply to parseAds, which fills adItems and calls showAdsList. A
 * row click calls updateCount, which stores the package in clickedPackage for UpdateCountRequest
 * to read.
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
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Request;

import creative.photo.frames.night.MitUtils.LoadMakSekure;
import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackAdsDialog {
    /**
     * TrendingAdsDialog uses the same key in the same preferences file, so a flag written by
     * either dialog is seen by both.
     */
    private static String installPrefKey = "install_pref";
    Activity activity;
    /**
     * Recreated on every show; the same list object is given to the adapter and to AdItem.items.
     */
    ArrayList<AdItem> adItems;
    private ListView adsListView;
    private LoadMakSekure adsUrlLoader;
    /**
     * Holds the last parsed "success" value; it is 0 until a reply parses and keeps its old value
     * if a later reply lacks the key.
     */
    private int responseStatus = 0;
    /**
     * Holds whichever count reply arrived last, from either the download-count request or the
     * click-count request.
     */
    String downloadCountResponse = "";
    String clickedPackage = "";
    /**
     * Each endpoint is built by appending a file name to this value, so it has to end with the
     * path separator.
     */
    private String baseUrl = "";

    public BackAdsDialog(Activity activity) {
        this.activity = activity;
        adsUrlLoader = new LoadMakSekure(this.activity);
        baseUrl = adsUrlLoader.KetchAdsService();
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        // It has to be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's layout params are dropped; the window params
        // set below decide the size.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_onbackdialog, null);
        Button noButton = view.findViewById(R.id.btn_no_backadsdialog);
        Button yesButton = view.findViewById(R.id.btn_yes_backadsdialog);
        Button moreButton = view.findViewById(R.id.btn_more_backadsdialog);
        adsListView = view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        // With both flags off, back presses and outside taps do nothing, and only the three
        // buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // stretch the dialog window to the full width
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        assert window != null;
        // Copying the current attributes first keeps every other window setting and changes only
        // the size.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        adItems = new ArrayList<>();

        // When offline, no request is sent, the install flag is not written, and the list keeps
        // its layout visibility.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }

        // Volley delivers replies on the main thread after show returns, so attaching listeners
        // after queuing the request is fine.
        noButton.setOnClickListener(new DismissClickListener(this, dialog));
        yesButton.setOnClickListener(new FinishClickListener(this, dialog));
        moreButton.setOnClickListener(new MoreClickListener(this, dialog));

    }

    /**
     * Load Ads
     */
    private void loadAds() {
        /**
         * Save first install in shared prefrences
         */
        boolean isFirstRun = isFirstRun();
        // isFirstRun returns true once the flag is already stored, so the count is sent only on
        // the call that first writes it. On a fresh install the read gives false, the flag is
        // written, false is returned, and the count is sent; later shows skip it.
        if (!isFirstRun) {
            updateDownloadCount();
        }
        // Sent on every show regardless of the count request; the two requests may finish in
        // either order.
        fetchAds();
    }

    /**
     * @return whether the install was already recorded; records it if not
     */
    private boolean isFirstRun() {
        SharedPreferences storedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean recorded = storedPreferences.getBoolean(installPrefKey, false);
        if (!recorded) {
            // apply writes asynchronously, but the in-memory value changes at once, so a second
            // call in the same process already reads true.
            storedPreferences.edit().putBoolean(installPrefKey, true).apply();
        }
        return recorded;
    }

    /**
     * Get Ads from server
     */
    private void fetchAds() {
        try {
            // As a POST, the form body comes from getParams.
            final String url = baseUrl + "getad.php";
            GetAdsRequest request = new GetAdsRequest(this, Request.Method.POST, url, new AdsResponseListener(this), new AdsErrorListener(this));
            // getInstance is null until AppController.onCreate has run; the resulting exception is
            // caught below and no ads are fetched.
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
            // A malformed body or a missing or non-numeric "success" throws JSONException, which
            // ends parsing but still reaches showAdsList.
            JSONObject jsonObject = new JSONObject(response);
            responseStatus = jsonObject.getInt("success");
            if (responseStatus == 1) {
                //noinspection SpellCheckingInspection
                JSONArray jsonarray = jsonObject.getJSONArray("data");
                // A missing field throws out of the loop but keeps earlier entries: with three
                // entries where the second lacks "app_icon", only the first is kept.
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
        // Both conditions are required, so status 1 with an empty "data" array still leaves the
        // list hidden.
        if (responseStatus == 1) {
            if (adItems.size() > 0) isAdLoaded = true;
        }
        if (isAdLoaded) {
            if (adsListView != null) {
                adsListView.setVisibility(View.VISIBLE);
                AdsGridAdapter listAdapter = new AdsGridAdapter(activity, R.layout.ads_listitem_backdialog, adItems);

                adsListView.setAdapter(listAdapter);
                // Row positions map directly onto adItems because the adapter was built from that
                // list.
                adsListView.setOnItemClickListener(new AdItemClickListener(this));
            }
        }
    }

    /**
     * Update Download count
     */
    private void updateDownloadCount() {
        try {
            final String url = baseUrl + "updatedownloadcount.php";

            // The reply is stored in downloadCountResponse, and failures are ignored.
            DownloadCountRequest request = new DownloadCountRequest(this, Request.Method.POST, url, new DownloadCountSuccessListener(this), new DownloadCountErrorListener(this));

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
        // The request reads this field when Volley builds the body at send time, so the field must
        // be set before the request is enqueued.
        clickedPackage = packageName;
        try {
            final String url = baseUrl + "updatecount.php";

            UpdateCountRequest request = new UpdateCountRequest(this, Request.Method.POST, url, new UpdateCountSuccessListener(this), new UpdateCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a non-cancelable dialog with one close image and, when online, a list of promoted apps,
 * with its base URL from the same native call as BackAdsDialog. The flow matches that class:
 * requestAds may post a download count, fetchAds posts to getad.php through AdTypeThreeRequest,
 * and parseAds fills adItems before showAdList binds a GridAdapter with GridItemClickListener.
 * updateClickCount stores the tapped package in clickedPackage before queuing a ClickRequest.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import com.android.volley.Request;

import creative.photo.frames.nature.MitUtils.LoadMakSekure;
import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.night.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingAdsDialog {

    /**
     * Recreated empty on each showTrendingDialog; parseAds appends to it and the adapter is built
     * on it, so row positions index this list.
     */
    ArrayList<AdItem> adItems;
    Activity activity;
    /**
     * Set by updateClickCount right before its request is queued, so the click request can read it
     * when the body is built.
     */
    String clickedPackage = "";
    /**
     * Holds whichever download-count or click-count reply stored it last.
     */
    String lastServerResponse = "";

    /**
     * Same key and preferences file as BackAdsDialog, so once either dialog has stored the flag,
     * neither posts a download count again.
     */
    private static String prefName = "install_pref";
    private ListView listView;
    /**
     * Starts at 0; only a reply with success 1 lets showAdList bind anything.
     */
    private int successFlag = 0;
    private String serverBaseUrl = "";

    private LoadMakSekure urlLoader;

    public TrendingAdsDialog(Activity activity) {
        this.activity = activity;
        urlLoader = new LoadMakSekure(this.activity);
        // Script names are appended to this base with no separator added.
        serverBaseUrl = urlLoader.KetchAdsService();
    }

    public void showTrendingDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, so the window attributes set below decide the width.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_ontrendingdialog, null);
        // The layout's close control is an ImageView under this id; a tap on it only dismisses the
        // dialog.
        ImageView closeButton = view.findViewById(R.id.btn_yes_backadsdialog);
        listView = view.findViewById(R.id.list_adsview_backdialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        assert window != null;
        params.copyFrom(window.getAttributes());
        // Full screen width with height fitting the content; copyFrom keeps the other current
        // attributes.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Cleared on each show; a late reply from an earlier show still appends to this new list.
        adItems = new ArrayList<>();
        // Offline, nothing is requested and the list view stays as the layout defines it.
        if (ConnectivityReceiver.isConnected()) {
            requestAds();
        }


        closeButton.setOnClickListener(new TrendingDismissListener(this, dialog));

    }

    private void requestAds() {
        // true means the flag was already stored, so the download count is posted only when this
        // returns false, on the first call that finds no flag.
        boolean firstRun = this.checkFirstRun();
        if (!firstRun) {
            this.updateDownloadCount();
        }

        this.fetchAds();
    }

    // Returns whether the install was already recorded; records it if not.
    private boolean checkFirstRun() {
        // The file is named after the package.
        SharedPreferences preferences = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean recorded = preferences.getBoolean(prefName, false);
        if (!recorded) {
            preferences.edit().putBoolean(prefName, true).apply();
        }

        return recorded;
    }

    private void fetchAds() {
        try {
            String url = this.serverBaseUrl + "getad.php";

            AdTypeThreeRequest request = new AdTypeThreeRequest(this, Request.Method.POST, url,
                    new TrendingAdsResponseListener(this), new TrendingAdsErrorListener(this));

            // Queued under the default TAG; the catch covers build or queue failures such as a
            // null getInstance, while network errors go to the error listener.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same format as BackAdsDialog.parseAds: success must be 1 and each data entry needs app_name,
     * package_name and app_icon; a JSONException stops the loop but keeps the items added before
     * it.
     */
    final void parseAds(String response) {

        try {
            JSONObject object = new JSONObject(response);
            successFlag = object.getInt("success");
            if (successFlag == 1) {

                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.getJSONObject(i);
                    String appName = item.getString("app_name");
                    String packageName = item.getString("package_name");
                    String appIcon = item.getString("app_icon");
                    AdItem adItem = new AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setAppIcon(appIcon);
                    adItems.add(adItem);
                    // Each pass points AdItem's static list at this dialog's list, replacing any
                    // list BackAdsDialog set there.
                    AdItem.setAdList(adItems);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a parse error, so a partly filled list is still shown.
        showAdList();
    }

    /**
     * Binds only when success was 1, at least one item parsed and the list view exists.
     */
    private void showAdList() {
        boolean hasAds = false;

        if (successFlag == 1) {

            if (adItems.size() > 0) {
                hasAds = true;
            }
        }

        if (hasAds && listView != null) {
            listView.setVisibility(View.VISIBLE);

            GridAdapter adapter = new GridAdapter(activity, R.layout.ads_listitem_backdialog, adItems);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new GridItemClickListener(this));
        }

    }

    /**
     * Posts this app's package to the download-count script; the reply is stored in
     * lastServerResponse.
     */
    private void updateDownloadCount() {
        try {

            String url = this.serverBaseUrl + "updatedownloadcount.php";

            PackageNameRequest request = new PackageNameRequest(this, Request.Method.POST, url,
                    new TrendingDownloadCountListener(this), new TrendingDownloadCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the package first because ClickRequest is given only this object and reads the
     * package from it.
     */
    public void updateClickCount(String packageName) {

        this.clickedPackage = packageName;

        try {
            String url = this.serverBaseUrl + "updatecount.php";

            ClickRequest request = new ClickRequest(this, Request.Method.POST, url,
                    new TrendingClickCountListener(this), new ClickErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

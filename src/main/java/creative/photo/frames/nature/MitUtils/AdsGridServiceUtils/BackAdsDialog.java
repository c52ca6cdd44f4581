/*
 * Shows a non-cancelable exit dialog with No, Yes and More buttons and, when online, a list of
 * promoted apps from a server whose base URL comes from a native call. showBackDialog builds the
 * window, then requestAds queues the fetch, preceded by a download-count post only when no install
 * flag is stored yet. The reply arrives later through AdsResponseListener into parseAds, which
 * fills adItems and calls showAdList to bind a GridAdapter. Row taps go through
 * AdItemClickListener to updateClickCount, which stores the tapped package in clickedPackage for
 * ClickCountRequest to read.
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
import android.widget.Button;
import android.widget.ListView;
import com.android.volley.Request;

import creative.photo.frames.nature.MitUtils.LoadMakSekure;
import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.night.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackAdsDialog {

    /**
     * Recreated empty on each showBackDialog; parseAds appends to it and AdItemClickListener
     * indexes it by row position, so it must stay the list the adapter was given.
     */
    ArrayList<AdItem> adItems;
    Activity activity;
    /**
     * Set by updateClickCount just before the click request is queued; ClickCountRequest reads it
     * when Volley builds the body, so a quick second tap can overwrite it first.
     */
    String clickedPackage = "";
    /**
     * Written by both the download-count and the click-count response listeners, so it holds
     * whichever reply arrived last.
     */
    String lastServerResponse = "";

    /**
     * Key of the install flag, not a file name; the preferences file is named after the package,
     * and TrendingAdsDialog uses the same file and key.
     */
    private static String prefName = "install_pref";
    private ListView adsListView;
    /**
     * Starts at 0, so showAdList shows nothing unless a reply has set it to 1.
     */
    private int successFlag = 0;
    private String serverBaseUrl = "";

    private LoadMakSekure urlLoader;

    public BackAdsDialog(Activity activity) {
        this.activity = activity;
        urlLoader = new LoadMakSekure(this.activity);
        // Resolved once per dialog object; script names are appended to it directly with no
        // separator added.
        serverBaseUrl = urlLoader.KetchAdsService();
    }

    public void showBackDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, so the root's own layout size is dropped; the window attributes
        // set below supply the width instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_onbackdialog, null);
        Button noButton = view.findViewById(R.id.btn_no_backadsdialog);
        Button yesButton = view.findViewById(R.id.btn_yes_backadsdialog);
        Button moreButton = view.findViewById(R.id.btn_more_backadsdialog);
        adsListView = view.findViewById(R.id.list_adsview_backdialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        assert window != null;
        params.copyFrom(window.getAttributes());
        // Full screen width with height fitting the content; copyFrom keeps the window's other
        // current attributes.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Cleared on each show so a reopen does not stack old ads; a late reply from an earlier
        // show still appends here, since parseAds reads the field.
        adItems = new ArrayList<>();
        // Offline, nothing is requested and the list view stays as the layout defines it.
        if (ConnectivityReceiver.isConnected()) {
            requestAds();
        }

        noButton.setOnClickListener(new DialogDismissListener(this, dialog));
        yesButton.setOnClickListener(new CloseAppListener(this, dialog));
        moreButton.setOnClickListener(new MoreAppsClickListener(this, dialog));
    }

    private void requestAds() {
        // checkFirstRun returns true once the flag is stored, so the download count is posted only
        // on the call that finds no flag, when it returns false.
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

            // As a POST, getParams supplies the form body.
            AdsFetchRequest request = new AdsFetchRequest(this, Request.Method.POST, url,
                    new AdsResponseListener(this), new AdsErrorListener(this));

            // Queued under the default TAG. The catch covers failures while building or queuing,
            // such as getInstance returning null; network errors go to AdsErrorListener instead.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects an object with integer success and, when it is 1, an array data of objects with
     * app_name, package_name and app_icon strings. A missing key throws JSONException, which stops
     * the loop but keeps the items already added; three entries with the second lacking app_icon
     * give one item.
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
                    // Runs once per item, each time pointing AdItem's static list at this same
                    // list.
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
     * The list is shown only when success was 1 and at least one item parsed; a null list view
     * skips binding.
     */
    private void showAdList() {
        boolean hasAds = false;

        if (successFlag == 1) {

            if (adItems.size() > 0) {
                hasAds = true;
            }
        }

        if (hasAds && adsListView != null) {
            adsListView.setVisibility(View.VISIBLE);

            GridAdapter adapter = new GridAdapter(activity, R.layout.ads_listitem_backdialog, adItems);
            adsListView.setAdapter(adapter);
            adsListView.setOnItemClickListener(new AdItemClickListener(this));
        }

    }

    /**
     * Posts this app's package to the download-count script; the reply is only stored and errors
     * are ignored.
     */
    private void updateDownloadCount() {
        try {

            String url = this.serverBaseUrl + "updatedownloadcount.php";

            DownloadCountRequest request = new DownloadCountRequest(this, Request.Method.POST, url,
                    new DownloadCountResponseListener(this), new DownloadCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the package before queuing because ClickCountRequest reads clickedPackage from this
     * object rather than taking it as an argument.
     */
    public void updateClickCount(String packageName) {

        this.clickedPackage = packageName;

        try {
            String url = this.serverBaseUrl + "updatecount.php";

            ClickCountRequest request = new ClickCountRequest(this, Request.Method.POST, url,
                    new UpdateCountResponseListener(this), new UpdateCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

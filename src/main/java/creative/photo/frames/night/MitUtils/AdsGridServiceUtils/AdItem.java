/*
 * Holds one app entry (name, package, icon string) filled from the ad service's JSON, plus a
 * static list that the dialogs point at the list they last populated.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {
    /**
     * Shared by every instance; setItems replaces the reference and does not copy the entries.
     */
    public static ArrayList<AdItem> items = new ArrayList<>();
    String appName = "";
    String packageName = "";
    String appIcon = "";

    public static ArrayList<AdItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<AdItem> items) {
        AdItem.items = items;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}

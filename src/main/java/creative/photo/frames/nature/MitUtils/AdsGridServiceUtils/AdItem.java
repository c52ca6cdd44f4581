/*
 * Holds one promoted app's name, package name and icon string as parsed from an ads response, plus
 * a static list that the dialogs point at their own list as they parse each item.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {

    /**
     * Shared by every instance; setAdList stores the given reference without copying, so this
     * aliases the caller's list and sees later additions to it.
     */
    public static ArrayList<AdItem> adList = new ArrayList<>();
    String appIcon = "";
    String appName = "";
    String packageName = "";

    public static ArrayList<AdItem> getAdList() {
        return adList;
    }

    public static void setAdList(ArrayList<AdItem> adList) {
        AdItem.adList = adList;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return this.appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}

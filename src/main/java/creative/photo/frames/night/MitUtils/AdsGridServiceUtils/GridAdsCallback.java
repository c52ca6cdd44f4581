package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Receives the manager's own list, not a copy; each later parse starts a new one.
 */
public interface GridAdsCallback {
    void onAdsLoaded(ArrayList<AdItem> arrayList);
}

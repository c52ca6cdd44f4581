package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Receives the manager's own list, not a copy; later parses append to it.
 */
public interface AdsLoadedCallback {
    void onAdsLoaded(ArrayList<AdItem> arrayList);
}

/*
 * Callback contract for handing over a loaded list of ad items.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsListListener {
    void onAdsLoaded(ArrayList<AdItem> items);
}

/*
 * Receives the parsed ad list after a grid ad fetch succeeds with at least one item.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface GridAdsCallback {
    void onAdsLoaded(ArrayList<AdItem> ads);

}

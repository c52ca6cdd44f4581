/*
 * Callback that hands a finished list of parsed ads to a consumer.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsCallback {

    void onAdsLoaded(ArrayList<AdItem> ads);
}

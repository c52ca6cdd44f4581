/*
 * An empty package-private class with only a no-argument constructor.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

class AdsGridPlaceholder {
    AdsGridPlaceholder() {
    }
}

/*
 * Declares an empty package-private class with no members.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

class EmptyGridPlaceholder {

}

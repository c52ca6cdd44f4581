/*
 * Static lookup tables that screens read by position. frames, frameThumbs and frameFlags run in
 * parallel with 20 entries each. shapeIds and shapeImages run in parallel with 6 each. Eight
 * sticker sets hold six drawables each. The arrays are public, static and mutable, so a change
 * made by one screen, such as unlocking a frame, is seen by every other reader while the process
 * lives. folderName is read by ShareHelper when it builds the save path.
 */
package creative.photo.frames.night.utils;

import creative.photo.frames.night.R;

/**
 * Drawable ids of the frames, thumbnails, lock flags, shape masks and stickers; folder and share text.
 */
public class AppPaths {

    /**
     * Index i here matches frameThumbs[i] and frameFlags[i]. A frame added or removed must change
     * all three arrays at the same position, or thumbnails and lock state point at the wrong
     * frame, or a lookup runs past the end.
     */
    public static Integer[] frames = {
            R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16,
            R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20};

    // Frames 9 to 20 start locked; the rewarded unlock swaps in their imgthumb and sets the flag to 1.
    public static Integer[] frameThumbs = {
            R.drawable.imgthumb1, R.drawable.imgthumb2, R.drawable.imgthumb3, R.drawable.imgthumb4,
            R.drawable.imgthumb5, R.drawable.imgthumb6, R.drawable.imgthumb7, R.drawable.imgthumb8,
            R.drawable.lockthumb9, R.drawable.lockthumb10, R.drawable.lockthumb11,
            R.drawable.lockthumb12, R.drawable.lockthumb13, R.drawable.lockthumb14,
            R.drawable.lockthumb15, R.drawable.lockthumb16, R.drawable.lockthumb17,
            R.drawable.lockthumb18, R.drawable.lockthumb19, R.drawable.lockthumb20};

    /**
     * A 1 marks a usable frame and a 0 a locked one. Indices 0 to 7 start at 1 and 8 to 19 at 0,
     * so frame9, at index 8, starts locked.
     */
    public static Integer[] frameFlags = {1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Opaque white shapes on transparent, used as DST_IN masks.
    public static Integer[] shapeIds = {
            R.drawable.shape_circle, R.drawable.shape_heart, R.drawable.shape_star,
            R.drawable.shape_square, R.drawable.shape_hexagon, R.drawable.shape_diamond};

    /**
     * shapeImages[i] is the picker image for the mask in shapeIds[i], so both lists must keep the
     * same order and length.
     */
    public static Integer[] shapeImages = {
            R.drawable.shapethumb_circle, R.drawable.shapethumb_heart, R.drawable.shapethumb_star,
            R.drawable.shapethumb_square, R.drawable.shapethumb_hexagon, R.drawable.shapethumb_diamond};

    /**
     * Each sticker set keeps its six drawables in numeric order, so a position picks the same slot
     * in every set.
     */
    public static Integer[] cakeSmileys = {
            R.drawable.sticker_cake1, R.drawable.sticker_cake2, R.drawable.sticker_cake3,
            R.drawable.sticker_cake4, R.drawable.sticker_cake5, R.drawable.sticker_cake6};

    public static Integer[] cartoonSmileys = {
            R.drawable.sticker_cartoon1, R.drawable.sticker_cartoon2, R.drawable.sticker_cartoon3,
            R.drawable.sticker_cartoon4, R.drawable.sticker_cartoon5, R.drawable.sticker_cartoon6};

    public static Integer[] comicSmileys = {
            R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3,
            R.drawable.sticker_comic4, R.drawable.sticker_comic5, R.drawable.sticker_comic6};

    public static Integer[] emojiSmileys = {
            R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3,
            R.drawable.sticker_emoji4, R.drawable.sticker_emoji5, R.drawable.sticker_emoji6};

    public static Integer[] faceSmileys = {
            R.drawable.sticker_face1, R.drawable.sticker_face2, R.drawable.sticker_face3,
            R.drawable.sticker_face4, R.drawable.sticker_face5, R.drawable.sticker_face6};

    public static Integer[] flowerSmileys = {
            R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3,
            R.drawable.sticker_flower4, R.drawable.sticker_flower5, R.drawable.sticker_flower6};

    public static Integer[] glassSmileys = {
            R.drawable.sticker_glass1, R.drawable.sticker_glass2, R.drawable.sticker_glass3,
            R.drawable.sticker_glass4, R.drawable.sticker_glass5, R.drawable.sticker_glass6};

    public static Integer[] loveSmileys = {
            R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3,
            R.drawable.sticker_love4, R.drawable.sticker_love5, R.drawable.sticker_love6};

    /**
     * ShareHelper saves to the external storage root, plus "/", plus this name. Renaming it sends
     * new saves to a different folder, and earlier pictures stay where they were.
     */
    public static String folderName = "Photo Frames";

    public static String shareText = "Make your photos into framed pictures with Photo Frames: "
            + "https://play.google.com/store/apps/details?id=creative.photo.frames.night";
}

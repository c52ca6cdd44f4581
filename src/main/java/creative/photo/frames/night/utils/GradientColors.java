/*
 * Fixed colour data for text: a list of 21 solid colours and 14 gradient getters, each returning
 * the colour stops of one gradient. The rainbow has seven stops and every other gradient has two.
 * The solid list is one shared object, while each gradient getter builds a new array on every
 * call.
 */
package creative.photo.frames.night.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The text colours and the 14 gradients shared by the text screen and the text sticker.
 */
public class GradientColors {

    /**
     * A button's position in the colour row is its index in this list; the text test picks button
     * 2 and expects get(2) back as TEXT_COLOR.
     */
    private static final ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(
            Color.BLACK, Color.WHITE, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B));

    public static ArrayList<Integer> getColors() {
        // Returns the shared list itself, not a copy, so any change a caller makes is seen by all
        // later callers.
        return colors;
    }

    public static int[] getRainbowColors() {
        // A new array on each call, so a caller may change its copy without affecting anyone else.
        return new int[]{0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0};
    }

    public static int[] getYellowOrangeColors() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    public static int[] getRedBlueColors() {
        return new int[]{0xFFF44336, 0xFF2196F3};
    }

    public static int[] getOrangePinkColors() {
        return new int[]{0xFFFF9800, 0xFFE91E63};
    }

    public static int[] getTealGreyColors() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    public static int[] getCyanBlueColors() {
        return new int[]{0xFF00BCD4, 0xFF3F51B5};
    }

    public static int[] getYellowGreenColors() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    public static int[] getLtBlueGreenColors() {
        return new int[]{0xFF03A9F4, 0xFF8BC34A};
    }

    public static int[] getDpOrangeBlueGreyColors() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    public static int[] getDpOrangePurpleColors() {
        return new int[]{0xFFFF5722, 0xFF9C27B0};
    }

    /**
     * The text test expects this gradient to report TEXT_SHADER_POS 10, which is its zero-based
     * place among these getters in declaration order.
     */
    public static int[] getTealPinkColors() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    public static int[] getPurpleOrangeColors() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    public static int[] getTealLightBlueColors() {
        return new int[]{0xFF009688, 0xFF03A9F4};
    }

    public static int[] getCyanLightGreenColors() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }
}

// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.EffectFragment (Lyrebird effect library): the
// effects as colour matrices, applied to a bitmap's pixels in place.
package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;

public final class EffectFragment {
    /** The 4x5 colour matrix of each effect, in the order of the thumbnails g.a; made by a(). */
    public static float[][] d;

    private EffectFragment() {
    }

    public static void a() {
        d = new float[][]{
                rgb(1, 0, 0, 0, 1, 0, 0, 0, 1, 0),                                  // none
                rgb(.299f, .587f, .114f, .299f, .587f, .114f, .299f, .587f, .114f, 0), // gray
                rgb(.393f, .769f, .189f, .349f, .686f, .168f, .272f, .534f, .131f, 0), // sepia
                rgb(-1, 0, 0, 0, -1, 0, 0, 0, -1, 255),                             // invert
                rgb(1, 0, 0, 0, 1, 0, 0, 0, 1, 40),                                 // bright
                rgb(.7f, 0, 0, 0, .7f, 0, 0, 0, .7f, 0),                            // dark
                rgb(1.5f, 0, 0, 0, 1.5f, 0, 0, 0, 1.5f, -64),                       // contrast
                rgb(1.63f, -.57f, -.06f, -.17f, 1.23f, -.06f, -.17f, -.57f, 1.74f, 0), // vivid
                rgb(.85f, 0, 0, 0, 1, 0, 0, 0, 1.2f, 0),                            // cool
                rgb(1.2f, 0, 0, 0, 1.05f, 0, 0, 0, .85f, 0)};                       // warm
    }

    /** Applies effect to the mutable bitmap; an index outside the table leaves it as it is. */
    public static void a(int effect, Bitmap bitmap) {
        if (d == null) {
            a();
        }
        if (effect < 0 || effect >= d.length) {
            return;
        }
        float[] m = d[effect];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            pixels[i] = (p & 0xff000000) | (channel(m, 0, r, g, b) << 16)
                    | (channel(m, 5, r, g, b) << 8) | channel(m, 10, r, g, b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        int v = Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 4]);
        return Math.max(0, Math.min(255, v));
    }

    /** A colour matrix that mixes red, green and blue, adds offset to each and keeps alpha. */
    private static float[] rgb(float rr, float rg, float rb, float gr, float gg, float gb,
                               float br, float bg, float bb, float offset) {
        return new float[]{rr, rg, rb, 0, offset, gr, gg, gb, 0, offset, br, bg, bb, 0, offset,
                0, 0, 0, 1, 0};
    }
}

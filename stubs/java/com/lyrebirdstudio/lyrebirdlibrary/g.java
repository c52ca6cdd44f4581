// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.g (Lyrebird effect library, shrunk name): the
// thumbnail of each effect, in EffectFragment's order (each shows one sample shape with the effect).
package com.lyrebirdstudio.lyrebirdlibrary;

import creative.photo.frames.night.R;

public final class g {
    public static final int[] a = {R.drawable.effect_none, R.drawable.effect_gray,
            R.drawable.effect_sepia, R.drawable.effect_invert, R.drawable.effect_bright,
            R.drawable.effect_dark, R.drawable.effect_contrast, R.drawable.effect_vivid,
            R.drawable.effect_cool, R.drawable.effect_warm};

    private g() {
    }
}

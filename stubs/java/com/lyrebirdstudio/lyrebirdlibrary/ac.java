// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.ac (Lyrebird effect library, shrunk name): hears
// which effect was tapped in the effect thumbnail list ab.
package com.lyrebirdstudio.lyrebirdlibrary;

public interface ac {
    /** effect: the tapped thumbnail's index, also the effect's index in EffectFragment. */
    void a(int effect);
}

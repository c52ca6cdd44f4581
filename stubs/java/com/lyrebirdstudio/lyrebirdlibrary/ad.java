// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.ad (Lyrebird effect library, shrunk name): hears
// the position now selected in the effect thumbnail list ab.
package com.lyrebirdstudio.lyrebirdlibrary;

public interface ad {
    void a(int position);
}

// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.LibraryGlobals (Lyrebird effect library; g under
// the name the nature editor reads): the effect thumbnails.
package com.lyrebirdstudio.lyrebirdlibrary;

public final class LibraryGlobals {
    public static final int[] context = g.a;

    private LibraryGlobals() {
    }
}

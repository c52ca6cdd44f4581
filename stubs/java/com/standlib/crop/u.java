// Stand-in for com.standlib.crop.u (crop library, shrunk name): when the crop screen draws its
// guidelines.
package com.standlib.crop;

public enum u {
    ON
}

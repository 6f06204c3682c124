// Stands in for MPAndroidChart Entry (JitPack only, not served): one value of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }
}

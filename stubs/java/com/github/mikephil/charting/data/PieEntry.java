// Stands in for MPAndroidChart PieEntry (JitPack only, not served): one slice value.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float y;

    public PieEntry(float value) {
        y = value;
    }

    public float getY() {
        return y;
    }
}

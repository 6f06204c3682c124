// Stands in for MPAndroidChart PieEntry (JitPack only, not served): one slice value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(value);
    }
}

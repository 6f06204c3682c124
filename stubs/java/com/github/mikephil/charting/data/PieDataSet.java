// Stands in for MPAndroidChart PieDataSet (JitPack only, not served): the slices with their colours and display settings.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores settings only; unlike MPAndroidChart, setSelectionShift keeps the value unconverted from
 * dp.
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        entries = yVals;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}

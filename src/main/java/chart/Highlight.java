/*
 * Holds one selected chart point as x and y values plus the index of its data set. toString prints
 * all three fields and always reports a stack index of -1, since no stack index is stored.
 */
package chart;

import app.util.IntAppendUtils;

public final class Highlight {

    public float y;
    public final int dataSetIndex;
    public float x;

    public Highlight(
            float xValue, float yValue, int dataSetIndex) {
        // These NaN defaults are overwritten by the constructor arguments right below.
        x = Float.NaN;
        y = Float.NaN;
        x = xValue;
        y = yValue;
        this.dataSetIndex = dataSetIndex;
    }

    @Override
    public final String toString() {
        return IntAppendUtils.appendIntToString(
            new StringBuilder("Highlight, x: ")
                    .append(x)
                    .append(", y: ")
                    .append(y)
                    .append(", dataSetIndex: "),
            dataSetIndex, ", stackIndex (only stacked barentry): -1");
    }
}

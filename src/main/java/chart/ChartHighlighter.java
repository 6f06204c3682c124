/*
 * Base for highlighters bound to a pie or radar chart: it holds the chart plus a reusable
 * highlight list, and each subclass turns touch coordinates and an index into a Highlight.
 */
package chart;

import java.util.ArrayList;

public abstract class ChartHighlighter<T extends com.github.mikephil.charting.charts.PieRadarChartBase> implements Highlighter {

    /**
     * Shared across calls; a subclass clears and refills it each time, so its contents reflect
     * only the latest call.
     */
    public final ArrayList highlights = new ArrayList();
    public final T chart;

    public ChartHighlighter(T t) {
        chart = t;
    }

    public abstract Highlight getHighlight(float x, float y, int index);
}

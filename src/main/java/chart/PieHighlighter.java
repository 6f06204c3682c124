/*
 * Turns a slice index into a highlight on the pie's single data set, ignoring the touch
 * coordinates. x is the index, y is field j of a0(index), and the data set index is always 0.
 */
package chart;

import com.github.mikephil.charting.charts.PieChart;

public final class PieHighlighter extends ChartHighlighter<PieChart> {

    public PieHighlighter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    public final Highlight getHighlight(float x, float y, int index) {
        // The pie chart's data holds one data set, so no index is needed to fetch it.
        com.github.mikephil.charting.interfaces.datasets.IDataSet sets = chart.getData().getDataSet();
        float yValue = sets.a0(index).j;
        sets.P();
        return new Highlight(index, yValue, 0);
    }
}

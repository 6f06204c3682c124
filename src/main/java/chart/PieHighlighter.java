package chart;

import com.github.mikephil.charting.charts.PieChart;

public final class PieHighlighter extends ChartHighlighter<PieChart> {

    public PieHighlighter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    public final Highlight getHighlight(float x, float y, int index) {
        m7.d_2 sets = chart.getData().e();
        float yValue = sets.a0(index).j;
        sets.P();
        return new Highlight(index, yValue, 0);
    }
}

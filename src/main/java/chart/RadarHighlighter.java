package chart;

import j7.i_2;

import java.util.ArrayList;

public final class RadarHighlighter extends ChartHighlighter<h7.c_2> {

    public RadarHighlighter(h7.c_2 radarChart) {
        super(radarChart);
    }

    @Override
    public final Highlight getHighlight(float x, float y, int index) {
        ArrayList barHighlights = highlights;
        barHighlights.clear();
        final h7.c_2 chart = this.chart;
        chart.getAnimator();
        chart.getAnimator();
        float sliceAngle = chart.getSliceAngle();
        float factor = chart.getFactor();
        p7.c_2 pointF = p7.c_2.b(0.0F, 0.0F);
        int dataSetIndex = 0;
        do {
            ArrayList dataSets = ((i_2) chart.getData()).i;
            // A null data set list counts as zero sets. No highlights are built, and null is
            // returned.
            if (dataSetIndex < (dataSets == null ? 0 : dataSets.size())) {
                m7.d_2 dataSet = ((i_2) chart.getData()).a(dataSetIndex);

                float index2 = index;
                j7.b_2 entry = dataSet.a0(index);

                float value = (entry.j - chart.getYChartMin()) * 1.0f * factor;

                p7.e_2.d(chart.getCenterOffsets(), value, (index2 * sliceAngle * 1.0f) + chart.getRotationAngle(), pointF);

                float yIndex = entry.j;
                dataSet.P();
                barHighlights.add(new Highlight(index2, yIndex, dataSetIndex));
                dataSetIndex++;
                continue;
            }
            break;
        } while (true);

        int chartIndex= 0;
        // Dividing by factor brings the result into the same units as each highlight's y.
        float yValue = chart.g(x, y) / chart.getFactor();
        Highlight targetHighlight = null;
        // Because of the strict comparison, ties keep the earlier data set.
        float targetValue = Float.MAX_VALUE;
        while (chartIndex < barHighlights.size()) {
            Highlight highlight = (Highlight) barHighlights.get(chartIndex);
            float diff = Math.abs(highlight.y - yValue);
            if (diff < targetValue) {
                targetHighlight = highlight;
                targetValue = diff;
            }
            chartIndex++;
        }
        return targetHighlight;
    }
}

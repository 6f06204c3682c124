package chart;

import com.github.mikephil.charting.data.RadarData;

import java.util.ArrayList;

/**
 * Finds the highlight for one slice index on a radar chart, picking among all data sets by the
 * touch point's distance from the chart centre.
 */
public final class RadarHighlighter extends ChartHighlighter<com.github.mikephil.charting.charts.RadarChart> {

    public RadarHighlighter(com.github.mikephil.charting.charts.RadarChart radarChart) {
        super(radarChart);
    }

    @Override
    public final Highlight getHighlight(float x, float y, int index) {
        // The shared list is cleared first, so results from earlier calls never mix in.
        ArrayList barHighlights = highlights;
        barHighlights.clear();
        final com.github.mikephil.charting.charts.RadarChart chart = this.chart;
        chart.getAnimator();
        chart.getAnimator();
        float sliceAngle = chart.getSliceAngle();
        float factor = chart.getFactor();
        com.github.mikephil.charting.utils.MPPointF pointF = com.github.mikephil.charting.utils.MPPointF.getInstance(0.0F, 0.0F);
        int dataSetIndex = 0;
        do {
            java.util.List dataSets = ((RadarData) chart.getData()).getDataSets();
            // Null data sets are treated as zero sets, which skips the loop and leads to a null
            // return.
            if (dataSetIndex < (dataSets == null ? 0 : dataSets.size())) {
                com.github.mikephil.charting.interfaces.datasets.IDataSet dataSet = ((RadarData) chart.getData()).getDataSetByIndex(dataSetIndex);

                float index2 = index;
                com.github.mikephil.charting.data.Entry entry = dataSet.getEntryForIndex(index);

                // The entry's distance from the centre in pixels: its value above the axis
                // minimum, times the chart's scale factor.
                float value = (entry.getY() - chart.getYChartMin()) * 1.0f * factor;

                com.github.mikephil.charting.utils.Utils.getPosition(chart.getCenterOffsets(), value, (index2 * sliceAngle * 1.0f) + chart.getRotationAngle(), pointF);

                float yIndex = entry.getY();
                dataSet.getAxisDependency();
                // Gets one candidate per data set, all with the same x, which is the slice index.
                barHighlights.add(new Highlight(index2, yIndex, dataSetIndex));
                dataSetIndex++;
                continue;
            }
            break;
        } while (true);

        int chartIndex= 0;
        // Converts the touch point's pixel distance from the centre back to value units. Example:
        // distance 10 with factor 2 gives 5.
        float yValue = chart.distanceToCenter(x, y) / chart.getFactor();
        Highlight targetHighlight = null;
        float targetValue = Float.MAX_VALUE;
        while (chartIndex < barHighlights.size()) {
            Highlight highlight = (Highlight) barHighlights.get(chartIndex);
            float diff = Math.abs(highlight.y - yValue);
            // The strict less-than means a tie keeps the earlier data set. Example: touch value 5,
            // candidates 3 and 6 give diffs 2 and 1, so the second candidate wins.
            if (diff < targetValue) {
                targetHighlight = highlight;
                targetValue = diff;
            }
            chartIndex++;
        }
        // The result is null only when there were no data sets.
        return targetHighlight;
    }
}

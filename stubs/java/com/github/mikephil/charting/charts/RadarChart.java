// Stands in for MPAndroidChart RadarChart (JitPack only, not served): keeps the RadarData it is given and its web geometry, drawing nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private RadarData data;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(RadarData data) {
        this.data = data;
    }

    @Override
    public RadarData getData() {
        return data;
    }

    /** Degrees between two spokes of the web, one spoke per entry. */
    public float getSliceAngle() {
        return 360f / data.getMaxEntryCount();
    }

    /** Pixels per value unit from the web's centre to its rim. */
    public float getFactor() {
        return Math.min(getWidth() / 2f, getHeight() / 2f) / (data.getYMax() - data.getYMin());
    }

    public float getYChartMin() {
        return data.getYMin();
    }
}

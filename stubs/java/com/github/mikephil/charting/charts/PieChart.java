// Stands in for MPAndroidChart PieChart (JitPack only, not served): a FrameLayout that keeps the PieData it is given and draws no slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;

public class PieChart extends PieRadarChartBase<PieData> {
    private final Legend legend = new Legend();
    private PieData data;
    private Description description = new Description();
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean touchEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the data; the library's setData also recomputes the chart from it.
     */
    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    public PieData getData() {
        return data;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only stored; this stub handles no touches either way.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }
}

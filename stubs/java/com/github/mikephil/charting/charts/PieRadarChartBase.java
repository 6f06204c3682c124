// Stands in for MPAndroidChart PieRadarChartBase (JitPack only, not served): a round chart's data, centre and rotation; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T> extends FrameLayout {
    private final ChartAnimator animator = new ChartAnimator();
    private final float rotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getData();

    public ChartAnimator getAnimator() {
        return animator;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF center = getCenterOffsets();
        return (float) Math.hypot(x - center.x, y - center.y);
    }
}

// Stands in for MPAndroidChart PieRadarChartBase (JitPack only, not served): a round chart holding its data; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PieRadarChartBase<T> extends FrameLayout {
    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getData();
}

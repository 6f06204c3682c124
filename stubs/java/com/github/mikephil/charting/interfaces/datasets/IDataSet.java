// Stands in for MPAndroidChart IDataSet (JitPack only, not served): the entries of one data set and the axis it is plotted against.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    Entry getEntryForIndex(int index);

    int getEntryCount();

    YAxis.AxisDependency getAxisDependency();
}

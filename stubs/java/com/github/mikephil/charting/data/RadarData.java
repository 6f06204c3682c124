// Stands in for MPAndroidChart RadarData (JitPack only, not served): the data sets a RadarChart shows and their value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class RadarData {
    private final List<IDataSet> dataSets;

    public RadarData(List<IDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IDataSet> getDataSets() {
        return dataSets;
    }

    public IDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getMaxEntryCount() {
        int max = 0;
        for (IDataSet set : dataSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (IDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (IDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max;
    }
}

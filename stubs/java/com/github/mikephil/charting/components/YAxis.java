// Stands in for MPAndroidChart YAxis (JitPack only, not served): only the side a data set is plotted against.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}

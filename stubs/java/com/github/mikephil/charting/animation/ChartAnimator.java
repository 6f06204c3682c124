// Stands in for MPAndroidChart ChartAnimator (JitPack only, not served): a chart's animator; the stand-in charts draw nothing, so nothing animates.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}

// Stands in for MPAndroidChart Utils (JitPack only, not served): the point at a distance and angle from a centre.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() {
    }

    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}

// Stands in for MPAndroidChart Description (JitPack only, not served): the text a chart shows in its corner.
package com.github.mikephil.charting.components;

/**
 * Holds no text here, unlike the library's Description.
 */
public class Description {
}

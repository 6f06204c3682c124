/*
 * Plain value types for one draw of the chart: scale, axes, plot area, shaded areas and the two
 * series paths, with ChartState bundling them together. The Path values inside are mutable
 * graphics objects even though the holders are data classes.
 */
package chart

import android.graphics.Path

/** The y axis: its top value and one label per grid line, bottom first. */
data class ChartScale(val max: Int, val labels: List<String>)

/** A straight line from (x1, y1) to (x2, y2). */
data class LineSegment(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

/** A text drawn at (x, y). */
data class LabelText(val text: String, val x: Float, val y: Float)

/** The axis and grid lines with the labels of both axes. */
data class ChartAxes(val lines: List<LineSegment>, val xLabels: List<LabelText>, val yLabels: List<LabelText>)

/** Where the series are plotted: left edge, bottom line and width, with the axes around it. */
data class PlotArea(val left: Float, val bottom: Float, val width: Float, val axes: ChartAxes) {
    /**
     * Derived on each read, so it follows left and width; for example, left 40 and width 300 give
     * 340.
     */
    val right: Float get() = left + width
}

/** The shaded regions between the two curves. */
data class ChartAreas(val needed: Path, val excess: Path)

/** Everything one draw of the chart needs. */
data class ChartState(val axes: ChartAxes, val areas: ChartAreas, val hsaPath: Path, val medCostsPath: Path)

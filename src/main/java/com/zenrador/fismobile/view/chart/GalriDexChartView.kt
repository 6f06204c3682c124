/*
 * Draws a currency line chart of two series, the medical-cost sums in medCosts and the balance
 * sums in hsaBalances, over a row of x-axis labels from a string array. The owner fills the two
 * public lists and requests a layout; each onMeasure pass then calls buildChart. buildChart picks
 * a rounded y scale, lays out the axis lines and labels, turns each series into a smoothed curve,
 * and derives the two shaded areas between the curves. The whole result is stored as one
 * ChartState under lock, and onDraw paints that snapshot or only a white background when none
 * exists yet.
 */
package com.zenrador.fismobile.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import chart.ChartAreas
import chart.ChartAxes
import chart.ChartScale
import chart.ChartState
import chart.LabelText
import chart.LineSegment
import chart.PlotArea
import com.tds.fismobile.R
import androidx.core.graphics.drawable.toBitmap
import java.util.LinkedList
import kotlin.math.ceil
import kotlin.math.roundToInt

class GalriDexChartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {
    /**
     * Guards chartData, so onDraw always paints one complete ChartState and never a mix of an old
     * and a new build.
     */
    private val lock = Any()
    /**
     * Seven horizontal grid lines give six equal intervals, and buildChart reads exactly one y
     * label per line, so every scale must supply seven labels.
     */
    private val gridLineCount = 7

    private val axisPaint = Paint()
    private val labelPaint = Paint()
    private val xLabelPaint = Paint()
    private val savingsNeededPaint = Paint()
    private val savingsExcessPaint = Paint()
    private val hsaBalancePaint = Paint()
    private val medCostsPaint = Paint()

    /**
     * The number of entries sets how many x labels are placed; it is independent of how many
     * values each series holds.
     */
    private val xLegend: Array<String> = context.resources.getStringArray(R.array.funding_calculator_chart_x_legend)

    /**
     * Filled by GalriDexManual.setCostsAndBalances; changes take effect only when the next measure
     * pass runs buildChart.
     */
    val hsaBalances = LinkedList<Double>()
    val medCosts = LinkedList<Double>()

    /**
     * Stays null until the first measure with a non-zero size, so nothing but the background is
     * drawn before then.
     */
    private var chartData: ChartState? = null

    init {
        labelPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
        labelPaint.textSize = resources.getDimension(R.dimen.text_chart_y)

        xLabelPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis_text)
        xLabelPaint.textSize = resources.getDimension(R.dimen.text_chart_x)

        hsaBalancePaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_hsa_balance)
        hsaBalancePaint.strokeWidth = resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        hsaBalancePaint.style = Paint.Style.STROKE

        medCostsPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_med_costs)
        medCostsPaint.strokeWidth = resources.getDimension(R.dimen.funding_calculator_chart_stroke_width)
        medCostsPaint.style = Paint.Style.STROKE

        axisPaint.color = ContextCompat.getColor(context, R.color.funding_calculator_chart_axis)
        axisPaint.strokeWidth = resources.getDimension(R.dimen.funding_calculator_axis_height)

        // Either bitmap may be null if its drawable cannot be loaded.
        val savingsNeededDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_savings_need)?.toBitmap()
        val savingsExcessDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_savings_excess)?.toBitmap()

        savingsNeededPaint.setTiledBitmapPaint(savingsNeededDrawable, R.color.funding_calculator_chart_savings_needed)
        savingsExcessPaint.setTiledBitmapPaint(savingsExcessDrawable, R.color.funding_calculator_chart_savings_excess)
    }

    /**
     * Tiles the bitmap in both directions and multiplies it by the resource color, so one pattern
     * can be tinted per area; a null bitmap leaves the paint as constructed.
     */
    private fun Paint.setTiledBitmapPaint(bitmap: Bitmap?, colorId: Int) {
        bitmap?.let {
            shader = BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(context.resources, colorId, context.theme),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    private fun buildChart() {
        // Measured sizes are zero before the first real measure, and the pixel math below would
        // produce a degenerate layout with them.
        if (measuredHeight > 0 && measuredWidth > 0) {
            val series = medCosts + hsaBalances
            // With no data, or with only zeros, a fixed 0 to 600 scale with seven labels is used,
            // so the empty chart still shows a grid.
            val scale: ChartScale = if (series.isEmpty() || series.all { it == 0.0 }) {
                ChartScale(600, listOf("\$0", "\$100", "\$200", "\$300", "\$400", "\$500", "\$600"))
            } else {
                // Returns the element with the largest ceiling, not the ceiling itself.
                val seriesMax = series.maxByOrNull { ceil(it) } ?: 0.0
                // Scale the largest value down by powers of ten until it is at most 10
                var seriesDivisor = 1
                // Example: seriesMax 4321 gives divisor 1000 and reduced 4.321, so axisSteps
                // starts at ceil(43.21) = 44.
                while (seriesMax / seriesDivisor > 10.0) {
                    seriesDivisor *= 10
                }
                val reduced = seriesMax / seriesDivisor
                // Grow the scaled maximum until the grid step divides evenly by 25
                var axisSteps = ceil(reduced * 10).roundToInt()
                // Integer arithmetic: 44 gives 440 / 6 = 73, and 73 % 25 = 23, so it steps to 45;
                // 450 / 6 = 75 is a multiple of 25, so the loop stops.
                while (axisSteps * 10 / (gridLineCount - 1) % 25 != 0) {
                    axisSteps++
                }
                // Continuing the example: 45 * 1000 / 10 = 4500 is the top of the axis, and step =
                // 4500 / 6 = 750 gives labels 0, 750, … 4500.
                val seriesAxisHigh = axisSteps * seriesDivisor / 10
                val step = seriesAxisHigh / (gridLineCount - 1)
                val seriesScale = LinkedList<String>()

                for (i in 0 until gridLineCount) {
                    seriesScale.add(context.getString(R.string.currency_full_format, (step * i).toDouble()))
                }

                ChartScale(seriesAxisHigh, seriesScale)
            }
            val yLabels = scale.labels

            val lines = ArrayList<LineSegment>()
            val xLabels = ArrayList<LabelText>()
            val yLabelTexts = ArrayList<LabelText>()
            val width = measuredWidth.toFloat()
            val height = measuredHeight.toFloat()
            // The widest y label sets the width of the left label column, so the plot moves right
            // when the values get larger.
            val yLabelWidthMap = yLabels.associateWith { label -> labelPaint.measureText(label) }
            val maxLabelWidth = yLabelWidthMap.values.maxOrNull() ?: 0f
            val labelAreaWidth = resources.getDimension(R.dimen.funding_calculator_chart_text_padding) + maxLabelWidth
            val leftPadding = context.resources.getDimension(R.dimen.funding_calculator_axis_padding_left)
            // The axis stroke width is used here as a layout inset, not only to draw lines.
            val chartRight = width - axisPaint.strokeWidth - labelAreaWidth

            val rect = Rect()
            // The height of a single "X" serves as the line height for the x labels.
            xLabelPaint.getTextBounds("X", 0, 1, rect)
            val textHeight = rect.height()

            // Reserves room at the bottom for the stroke, the legend padding and one line of
            // x-label text.
            val chartBottom = height - axisPaint.strokeWidth -
                context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding) - textHeight
            val chartLeft = leftPadding + labelAreaWidth

            // Vertical axis from the top of the view down to the baseline.
            lines += LineSegment(
                chartLeft,
                0f,
                chartLeft,
                chartBottom
            )

            // The left-padding dimension also serves as the top margin: the highest grid line sits
            // at y = leftPadding, and toPoints maps scale.max to that same y.
            val lineSpacingY = (chartBottom - leftPadding) / (gridLineCount - 1)
            for (i in 0 until gridLineCount) {
                val y = chartBottom - lineSpacingY * i
                val label = yLabels[i]
                val rect2 = Rect()
                labelPaint.getTextBounds(label, 0, label.length, rect2)
                // Right-aligns each label to the widest one; adding half the text height to y puts
                // the text's middle roughly on its grid line.
                val x = (maxLabelWidth - rect2.width())
                val newY = y + rect2.height() / 2
                yLabelTexts += LabelText(label, x, newY)
                // Grid lines start at the label column edge and run to the full view width.
                lines += LineSegment(labelAreaWidth, y, width, y)
            }

            // Labels are spaced evenly from chartLeft to the right edge of the view.
            val lineSpacingX = (width - chartLeft) / (xLegend.size - 1)
            xLegend.forEachIndexed { index, s ->
                val x =
                    if (index == 0) {
                        // The first label is left-aligned at the axis, the last is right-aligned
                        // leftPadding in from the edge, and the others are centered on their
                        // position.
                        chartLeft
                    } else if (index == xLegend.size - 1) {
                        (width - xLabelPaint.measureText(s) - leftPadding)
                    } else {
                        (lineSpacingX * index) + chartLeft - (xLabelPaint.measureText(s) / 2)
                    }

                xLabels += LabelText(
                    s,
                    x.toFloat(),
                    chartBottom + (textHeight / 2) +
                        context.resources.getDimension(R.dimen.funding_calculator_chart_x_legend_padding)
                )
            }

            val axes = ChartAxes(lines, xLabels, yLabelTexts)
            // The same PlotArea feeds toPoints and fillPath, so the curves and fills share one
            // coordinate frame.
            val plotArea = PlotArea(chartLeft, chartBottom, chartRight, axes)

            val hsaBalancePoints = toPoints(plotArea, scale, hsaBalances)
            val medCostsPoints = toPoints(plotArea, scale, medCosts)
            val hsaBalancePath = smoothPath(hsaBalancePoints)
            val medCostsPath = smoothPath(medCostsPoints)
            val hsaBalancePathFill = fillPath(plotArea, hsaBalancePath, hsaBalancePoints)
            val medCostsPathFill = fillPath(plotArea, medCostsPath, medCostsPoints)
            // The excess area is the region under the cost curve that lies outside the region
            // under the balance curve.
            val excessPath = Path()
            excessPath.addPath(medCostsPathFill)
            excessPath.op(hsaBalancePathFill, Path.Op.DIFFERENCE)
            // The needed area is the reverse: under the balance curve but outside the region under
            // the cost curve.
            val neededPath = Path()
            neededPath.addPath(hsaBalancePathFill)
            neededPath.op(medCostsPathFill, Path.Op.DIFFERENCE)
            val areas = ChartAreas(neededPath, excessPath)

            // Everything is built before taking the lock, so the lock is held only to swap the
            // reference.
            synchronized(lock) {
                chartData = ChartState(
                    axes,
                    areas,
                    hsaBalancePath,
                    medCostsPath
                )
            }
        }
    }

    /**
     * Joins consecutive points with cubic Béziers whose control points follow the direction from
     * the point before to the point after; the 0.05 factor keeps the curve close to straight
     * segments.
     */
    private fun smoothPath(points: ArrayList<Pair<Float, Float>>): Path {
        val smoothPath = Path()
        points.forEachIndexed { index, point ->
            if (index == 0) {
                smoothPath.moveTo(point.first.toFloat(), point.second.toFloat())
            } else {
                val previousPoint = points[index - 1]
                // At either end the missing neighbour is replaced by the endpoint itself, which
                // shortens that tangent.
                val twoPreviousPoint = if (index >= 2) points[index - 2] else previousPoint
                val nextPoint = if (index < points.size - 1) points[index + 1] else point
                // Example: previous (100, 200), current (200, 100), and no point before previous:
                // controlPoint1 = (100 + 100 * 0.05, 200 − 100 * 0.05) = (105, 195).
                val controlPoint1 = Pair<Float, Float>(
                    previousPoint.first + (point.first - twoPreviousPoint.first) * 0.05f,
                    previousPoint.second + (point.second - twoPreviousPoint.second) * 0.05f
                )
                val controlPoint2 = Pair<Float, Float>(
                    point.first - (nextPoint.first - previousPoint.first) * 0.05f,
                    point.second - (nextPoint.second - previousPoint.second) * 0.05f
                )

                smoothPath.cubicTo(
                    controlPoint1.first,
                    controlPoint1.second,
                    controlPoint2.first,
                    controlPoint2.second,
                    point.first.toFloat(),
                    point.second.toFloat()
                )
            }
        }

        return smoothPath
    }

    /**
     * Copies the curve and adds an outline down to the baseline, so Path.op in buildChart has a
     * region to subtract; with no points only the empty curve is returned.
     */
    private fun fillPath(plot: PlotArea, path: Path, points: ArrayList<Pair<Float, Float>>): Path {
        val fillPath = Path()
        fillPath.addPath(path)

        val firstPoint = points.firstOrNull()
        val lastPoint = points.lastOrNull()

        if (firstPoint != null && lastPoint != null) {
            // moveTo starts a separate contour: from the last point straight down to plot.bottom,
            // left along it to plot.left, and up to the first point.
            fillPath.moveTo(lastPoint.first.toFloat(), lastPoint.second.toFloat())
            fillPath.lineTo(lastPoint.first.toFloat(), plot.bottom)
            fillPath.lineTo(plot.left, plot.bottom)
            fillPath.lineTo(firstPoint.first.toFloat(), firstPoint.second.toFloat())
        }

        return fillPath
    }

    /**
     * Maps values to pixels: x is spread evenly across the plot width less the right padding, and
     * y is measured up from plot.bottom.
     */
    private fun toPoints(plot: PlotArea, scale: ChartScale, values: LinkedList<Double>): ArrayList<Pair<Float, Float>> {
        // A zero maximum is replaced by 1 so the division below cannot divide by zero.
        val dataSeriesSizeY = scale.max.let { if (it == 0) 1f else it.toFloat() }
        // Example: bottom 600 and padding 24 give 576 px for 4500 units, about 0.128 px per unit,
        // so 2250 lands at y = 600 − 288 = 312.
        val amountPerY = (plot.bottom -
            context.resources.getDimension(R.dimen.funding_calculator_axis_padding_left)) / dataSeriesSizeY
        // This is a horizontal span despite its name.
        val innerChartHeight = plot.width -
            context.resources.getDimension(R.dimen.funding_calculator_axis_padding_right)

        return ArrayList(values.mapIndexed { index, dataItem ->
            val pointX =
                if (values.size == 1)
                    // A single value is placed at x = 0, not at plot.left.
                    0f
                else
                    (index * (innerChartHeight)) / (values.size - 1) + plot.left

            val pointY = plot.bottom - (dataItem.toFloat() * amountPerY)

            Pair<Float, Float>(pointX, pointY)
        })
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Held for the whole draw, so buildChart cannot replace chartData part-way through.
        synchronized(lock) {
            canvas.drawColor(Color.WHITE)
            chartData?.let { chart ->
                chart.axes.lines.forEach {
                    canvas.drawLine(
                        it.x1,
                        it.y1,
                        it.x2,
                        it.y2,
                        axisPaint
                    )
                }

                chart.axes.xLabels.forEach {
                    canvas.drawText(
                        it.text,
                        it.x,
                        it.y,
                        xLabelPaint
                    )
                }

                chart.axes.yLabels.forEach {
                    canvas.drawText(
                        it.text,
                        it.x,
                        it.y,
                        labelPaint
                    )
                }

                // Fills are drawn after the grid lines and cover them, and the two curves are
                // drawn last so they stay visible on top of the fills.
                canvas.drawPath(chart.areas.excess, savingsExcessPaint)
                canvas.drawPath(chart.areas.needed, savingsNeededPaint)
                canvas.drawPath(chart.medCostsPath, medCostsPaint)
                canvas.drawPath(chart.hsaPath, hsaBalancePaint)
            }
        }
    }

    /**
     * super.onMeasure must run first so that measuredWidth and measuredHeight are set before
     * buildChart reads them; the chart is rebuilt on every measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        buildChart()
        invalidate()
    }
}

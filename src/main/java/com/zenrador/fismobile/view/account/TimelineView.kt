/*
 * Draws a horizontal timeline bar with up to six dated markers, two above the bar and four below,
 * each a coloured vertical line with a bold date label and a regular name label outlined in white.
 * onMeasure must run before onDraw, because it derives contentTop and contentBottom (the bar's
 * vertical extent) from the first present top and bottom entries, and every line and label is
 * placed relative to them. onDraw builds one TimelineRenderer over all present entries so both
 * rows share one time scale, paints the base bar, then lays out bottom entries and top entries in
 * two separate passes. Within a pass, label pairs are sorted, then each pair is either nudged
 * sideways past its predecessor or pushed downward until it no longer overlaps labels already
 * drawn in that pass.
 */
package com.zenrador.fismobile.view.account

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import accountlist.GraphDate
import accountlist.TextCanvasData
import accountlist.TextCanvasDataPair
import accountlist.TextCanvasDataPairComparator
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.format.DateUtils
import com.tds.fismobile.R
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

class TimelineView : View {

    @Nullable
    var topStartEntry: GraphDate? = null
    /**
     * Y of the bar's top edge, set only in onMeasure; layoutEntries anchors bottom-row lines to
     * it.
     */
    private var contentTop: Int = 0
    /**
     * Y of the bar's bottom edge, contentTop + baseHeight after onMeasure; top-row lines are
     * anchored to it.
     */
    var contentBottom: Int= 0

    @Nullable
    var topEndEntry: GraphDate? = null

    @Nullable
    var bottomEndEntry: GraphDate? = null

    @Nullable
    var bottomSpendEntry: GraphDate? = null

    @Nullable
    var bottomStartEntry: GraphDate? = null

    @Nullable
    var bottomTodayEntry: GraphDate? = null

    /**
     * Pixels added to the right edge of each neighbouring label pair's box when testing whether
     * pairs fit side by side.
     */
    private val labelSpacing = 20

    // dimens start
    private val textMargin: Int
    private val lineMargin: Int
    private val todayMargin: Int
    private val lineWidth: Int
    private val todayWidth: Int
    private val baseHeight: Int
    private val startEndHeight: Int
    private val lastDayToSpendHeight: Int
    private val lastDayToSubmitClaimHeight: Int
    private val todayHeight: Int
    // dimens end

    // paint start
    private val baseColorPaint: Paint
    private val blueFillPaint: Paint
    private val yellowFillPaint: Paint
    private val greenFillPaint: Paint
    private val blackFillPaint: Paint
    private val redFillPaint: Paint

    private val boldTextPaint: Paint
    private val boldOutlinePaint: Paint
    private val regularTextPaint: Paint
    private val regularOutlinePaint: Paint
    // paint end

    private enum class Direction {
        /**
         * TO_BOT lines start lineMargin above contentTop and extend lineHeight downward; TO_TOP
         * lines end lineMargin below contentBottom and extend lineHeight upward.
         */
        TO_TOP, TO_BOT
    }

    enum class Side {
        /**
         * Which side of its line a label sits on; drawLabel maps LEFT to right-aligned text that
         * ends at the anchor and RIGHT to left-aligned text that starts there.
         */
        LEFT, RIGHT
    }

    /**
     * Formats the date, measures it with the bold paint and the name with the regular paint, and
     * packs the text bounds into GraphDate for later placement; paint colours the vertical line,
     * and lineWidth and lineMargin default to this view's dimensions.
     */
    fun buildEntry(
        date: Date,
        name: String,
        paint: Paint,
        lineHeight: Int,
        lineWidth: Int = this.lineWidth,
        lineMargin: Int = this.lineMargin
    ): GraphDate {
        val dateString = DateUtils.formatMediumDate(date)
        val dateBounds = Rect()
        boldTextPaint.getTextBounds(dateString, 0, dateString.lastIndex, dateBounds)
        val nameBounds = Rect()
        regularTextPaint.getTextBounds(name, 0, name.lastIndex, nameBounds)
        return GraphDate(
            date, dateString, name, dateBounds, nameBounds, paint, lineHeight, lineWidth, lineMargin
        )
    }

    /**
     * Holds one canvas and the time scale for a single onDraw; the entries passed here only fix
     * the scale, while layoutEntries draws whichever subset it is given.
     */
    private inner class TimelineRenderer(private val canvas: Canvas, entries: List<GraphDate>) {
        // The timeline spans from the earliest entry to the latest entry. Need to
        // determine what those are and their difference.
        private val earliestEntry: GraphDate
        private val span: Long

        /**
         * minByOrNull and maxByOrNull return null on an empty list, so the !! throws; onDraw
         * checks isNotEmpty first. If every entry has the same date, span is 0, the division in
         * layoutEntries gives NaN, toInt turns that into 0, and every line lands at the left
         * padding.
         */
        init {
            earliestEntry = entries.minByOrNull {
                it.date.time
            }!!
            val latestEntry = entries.maxByOrNull {
                it.date.time
            }!!
            span = latestEntry.date.time - earliestEntry.date.time
        }

        /**
         * Returns one box covering a date label stacked over its name label: each text's fill and
         * stroke bounds are unioned, shifted to the pair's smallest anchor x and y, and the result
         * keeps the date box with its bottom extended by the name box's height.
         */
        private fun measureBounds(textCanvasDataPair: TextCanvasDataPair): Rect {
            val dateLabelData = textCanvasDataPair.date
            val dateLabelPaint = dateLabelData.paintText
            val nameLabelData = textCanvasDataPair.label
            val nameLabelPaint = nameLabelData.paintText

            val left = minOf(dateLabelData.labelX, nameLabelData.labelX)
            val padLeft = left.roundToInt()
            val top = minOf(dateLabelData.nameLabelY, nameLabelData.nameLabelY)
            val padTop = top.roundToInt()

            val bounds = Rect()
            val dateText = dateLabelData.text
            dateLabelPaint.getTextBounds(dateText, 0, dateText.length, bounds)
            padRect(bounds, padLeft, padTop)

            val strokeBounds = Rect()
            dateLabelData.paintStroke.getTextBounds(dateText, 0, dateText.length, strokeBounds)
            padRect(strokeBounds, padLeft, padTop)

            bounds.union(strokeBounds)

            val nameBounds = Rect()
            val nameText = nameLabelData.text
            nameLabelPaint.getTextBounds(nameText, 0, nameText.length, nameBounds)
            padRect(nameBounds, padLeft, padTop)

            val strokeNameBounds = Rect()
            nameLabelData.paintStroke.getTextBounds(nameText, 0, nameText.length, strokeNameBounds)
            padRect(strokeNameBounds, padLeft, padTop)

            nameBounds.union(strokeNameBounds)

            val mergedBounds = Rect(bounds)
            mergedBounds.bottom = bounds.bottom + (nameBounds.bottom - nameBounds.top)
            return mergedBounds
        }

        /**
         * Text bounds have a negative top above the baseline; this first moves them to start at y
         * 0, then offsets by the anchor. Example: top -30, bottom 5, padTop 100 becomes top 100,
         * bottom 135.
         */
        private fun padRect(bounds: Rect, padLeft: Int, padTop: Int) {
            if (bounds.top < 0) {
                bounds.bottom = bounds.bottom + abs(bounds.top)
                bounds.top = 0
            }

            bounds.left = bounds.left + padLeft
            bounds.right = bounds.right + padLeft
            bounds.top = bounds.top + padTop
            bounds.bottom = bounds.bottom + padTop
        }

        fun layoutEntries(entries: List<GraphDate>, direction: Direction) {
            val dateLabelPairs = entries.map {
                // Maps time proportionally onto the usable width, less one line width so the last
                // line stays inside the padding. Example: measuredWidth 1000, padding 20 each
                // side, lineWidth 4, an entry halfway through the span gives 0.5 × 956 = 478, so
                // its line starts at x 498.
                val distanceAlongTimeline = ((it.date.time - earliestEntry.date.time) / span.toDouble() *
                        (measuredWidth - paddingLeft - paddingRight - it.lineWidth)).toInt()

                val lineHeight = it.lineHeight
                val lineMargin = it.lineMargin
                val dateBounds = it.dateBounds

                // Entries in the later half of the span are labelled to the left of their line,
                // all others, including an exact midpoint, to the right, so labels near either end
                // point inward.
                val side = if ((it.date.time - earliestEntry.date.time) > span / 2) Side.LEFT else Side.RIGHT

                val top: Int
                val bottom: Int
                val dateLabelY: Int
                val nameLabelY: Int
                // TO_BOT puts the name baseline at the line's bottom end and the date above it by
                // its own height plus textMargin; TO_TOP puts the date near the line's top end and
                // the name below it by textMargin plus the name's height.
                when (direction) {
                    Direction.TO_BOT -> {
                        top = contentTop - lineMargin
                        bottom = contentTop - lineMargin + lineHeight
                        dateLabelY =
                            (contentTop - lineMargin + lineHeight - dateBounds.height() - textMargin)
                        nameLabelY = (contentTop - lineMargin + lineHeight)
                    }
                    Direction.TO_TOP -> {
                        top = contentBottom - lineHeight + lineMargin
                        bottom = contentBottom + lineMargin
                        dateLabelY =
                            (contentBottom - lineHeight + lineMargin + dateBounds.height() - textMargin)
                        nameLabelY =
                            (contentBottom - lineHeight + lineMargin + dateBounds.height() + textMargin + it.nameBounds.height())
                    }
                }
                val lineRect = Rect(
                    paddingLeft + distanceAlongTimeline,
                    top,
                    paddingLeft + distanceAlongTimeline + it.lineWidth,
                    bottom
                )
                canvas.drawRect(lineRect, it.paint)

                // The anchor sits textMargin away from the line on the label's side: past the
                // right edge for RIGHT, before the left edge for LEFT.
                val paddedLineX: Float = when (side) {
                    Side.RIGHT -> (paddingLeft + distanceAlongTimeline + it.lineWidth + textMargin).toFloat()
                    Side.LEFT -> (paddingLeft + distanceAlongTimeline - textMargin).toFloat()
                }

                return@map TextCanvasDataPair(
                    TextCanvasData(it.dateString,
                    paddedLineX,
                    dateLabelY.toFloat(),
                    side,
                    boldTextPaint,
                    boldOutlinePaint
                    ),
                    TextCanvasData(it.name,
                    paddedLineX,
                    nameLabelY.toFloat(),
                    side,
                    regularTextPaint,
                    regularOutlinePaint))
            }.sortedWith(TextCanvasDataPairComparator())

            // Final boxes of pairs already drawn in this pass; each new pair is checked only
            // against these, and the other row's pass starts with an empty list.
            val labelPairBounds = mutableListOf<Rect>()

            dateLabelPairs.forEachIndexed { i, p ->
                val curPair = measureBounds(p)
                val curPairUnshiftedBounds = measureBounds(p)
                // rightToLeft is the next sorted pair's box and leftToRight the previous one's,
                // each widened on the right by labelSpacing.
                val rightToLeft = dateLabelPairs.getOrNull(i + 1)?.let {
                    measureBounds(it).apply { right += labelSpacing }
                }
                val leftToRight = dateLabelPairs.getOrNull(i - 1)?.let {
                    measureBounds(it).apply { right += labelSpacing }
                }
                // The first pair fits if the next pair starts past its right edge and ends inside
                // the view; the last pair never fits; a middle pair's right edge is first pushed
                // right by however far the previous pair overlaps it, then tested the same way.
                val pairsFitSideBySide = when {
                    leftToRight == null -> {
                        rightToLeft != null && rightToLeft.left > curPairUnshiftedBounds.right && rightToLeft.right < measuredWidth
                    }
                    rightToLeft == null -> {
                        false
                    }
                    else -> {
                        val leftToRightFurthestRight =
                            curPairUnshiftedBounds.right + 0.coerceAtLeast(leftToRight.right - curPairUnshiftedBounds.left)
                        rightToLeft.left > leftToRightFurthestRight && rightToLeft.right < measuredWidth
                    }
                }

                var dateLabel = p.date
                var nameLabel = p.label

                if (pairsFitSideBySide) {
                    // Shifts both labels right by the previous pair's overlap so they clear it;
                    // the first pair has no previous pair, so its shift is 0.
                    val gapThreshold = if (leftToRight != null && rightToLeft != null) {
                        0.coerceAtLeast(leftToRight.right - curPairUnshiftedBounds.left)
                    } else {
                        0
                    }
                    dateLabel = dateLabel.copy(labelX = dateLabel.labelX + gapThreshold)
                    nameLabel = nameLabel.copy(labelX = nameLabel.labelX + gapThreshold)
                } else {
                    // Each iteration moves curPair down so its top meets the bottom of the first
                    // drawn box it hits, repeating until it hits none. Example: a drawn box with
                    // bottom 120 and curPair top 100 moves curPair down by 20.
                    while (labelPairBounds.any { Rect.intersects(it, curPair) }) {
                        val intersectingRect =
                            labelPairBounds.firstOrNull { Rect.intersects(it, curPair) }
                        if (intersectingRect != null) {
                            val heightOrMagnitude = abs(intersectingRect.bottom - curPair.top)
                            curPair.set(
                                curPair.left,
                                curPair.top + heightOrMagnitude,
                                curPair.right,
                                curPair.bottom + heightOrMagnitude
                            )
                        }
                    }
                    // The total downward move is applied to both baselines; coerceAtLeast keeps it
                    // from going negative.
                    val heightOrMagnitude = (curPair.top - curPairUnshiftedBounds.top).coerceAtLeast(0)
                    dateLabel = dateLabel.copy(nameLabelY = dateLabel.nameLabelY + heightOrMagnitude)
                    nameLabel = nameLabel.copy(nameLabelY = nameLabel.nameLabelY + heightOrMagnitude)
                }

                drawLabel(dateLabel)
                drawLabel(nameLabel)
                // The recorded box carries the vertical move but not any sideways shift.
                labelPairBounds.add(curPair)
            }
        }

        /**
         * Draws with the white stroke paint first and the fill paint second, so the outline sits
         * under the text; setting textAlign here changes the shared paint objects on every call.
         */
        private fun drawLabel(textCanvasData: TextCanvasData) {
            val textColor = textCanvasData.labelPosition
            for (it in listOf(textCanvasData.paintStroke, textCanvasData.paintText)) {
                val alignment = when (textColor) {
                    Side.RIGHT -> Paint.Align.LEFT
                    Side.LEFT -> Paint.Align.RIGHT
                }
                it.textAlign = alignment
                canvas.drawText(textCanvasData.text,
                    textCanvasData.labelX, textCanvasData.nameLabelY, it)
            }
        }
    }

    /**
     * Anti-aliased solid paint whose colour is resolved from a colour resource against this view's
     * context.
     */
    private fun createFillPaint(@ColorRes fillColorId: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ContextCompat.getColor(context, fillColorId)
        }
    }

    /**
     * White outline paint that copies the base paint's size, alignment and typeface so its glyph
     * outlines line up with the fill text; stroke width comes from the timeline_stroke_width
     * dimension.
     */
    private fun createStrokePaint(basePaint: Paint): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimensionPixelSize(R.dimen.timeline_stroke_width).toFloat()
            textSize = basePaint.textSize
            color = ContextCompat.getColor(context, R.color.white)
            textAlign = basePaint.textAlign
            typeface = basePaint.typeface
        }
    }

    /**
     * Black anti-aliased text paint sized from a dimension resource, bold or regular per isBold;
     * textAlign starts as RIGHT, but drawLabel resets it for each label.
     */
    @SuppressLint("ResourceType")
    private fun createTextPaint(
        @DimenRes textSizeId: Int,
        isBold: Boolean
    ): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.getDimensionPixelOffset(textSizeId).toFloat()
            color = ContextCompat.getColor(context, R.color.black)
            textAlign = Paint.Align.RIGHT
            typeface = when (isBold) {
                true -> Typeface.create(
                        ResourcesCompat.getFont(context, R.font.open_sans_bold),
                        Typeface.BOLD
                    )
                false -> Typeface.create(
                        ResourcesCompat.getFont(context, R.font.open_sans_regular),
                        Typeface.NORMAL
                    )
            }
        }
    }

    /**
     * All dimensions and paints are vals, so they are resolved here once; each outline paint is
     * built after its text paint because it copies size, alignment and typeface from it.
     */
    constructor(@NonNull context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0,
        0
    ) {
        textMargin = resources.getDimensionPixelSize(R.dimen.timeline_text_margin)
        lineMargin = resources.getDimensionPixelSize(R.dimen.timeline_line_margin)
        todayMargin = resources.getDimensionPixelSize(R.dimen.timeline_today_margin)
        lineWidth = resources.getDimensionPixelSize(R.dimen.timeline_line_width)
        todayWidth = resources.getDimensionPixelSize(R.dimen.timeline_today_width)
        baseHeight = resources.getDimensionPixelSize(R.dimen.timeline_base_height)
        startEndHeight = resources.getDimensionPixelSize(R.dimen.timeline_start_end_height)
        lastDayToSpendHeight =
            resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_spend_height)
        lastDayToSubmitClaimHeight =
            resources.getDimensionPixelSize(R.dimen.timeline_last_day_to_submit_claim_height)
        todayHeight = resources.getDimensionPixelSize(R.dimen.timeline_today_height)

        baseColorPaint = createFillPaint(R.color.timeline_base)
        blueFillPaint = createFillPaint(R.color.timeline_blue)
        yellowFillPaint = createFillPaint(R.color.timeline_yellow)
        greenFillPaint = createFillPaint(R.color.timeline_green)
        blackFillPaint = createFillPaint(R.color.black)
        redFillPaint = createFillPaint(R.color.timeline_red)

        boldTextPaint = createTextPaint(R.dimen.account_summary_value_font_size, true)
        boldOutlinePaint = createStrokePaint(boldTextPaint)
        regularTextPaint = createTextPaint(R.dimen.account_summary_label_font_size, false)
        regularOutlinePaint = createStrokePaint(regularTextPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val entries = listOfNotNull(
            bottomTodayEntry,
            bottomStartEntry,
            bottomSpendEntry,
            topEndEntry,
            bottomEndEntry,
            topStartEntry
        )

        // Guards TimelineRenderer, whose init throws on an empty list.
        if (entries.isNotEmpty()) {
            val renderer = TimelineRenderer(canvas, entries)
            // The base bar spans the horizontal content area between contentTop and contentBottom
            // and is drawn first, so lines and labels paint over it.
            val baseRect = Rect(
                paddingLeft,
                contentTop,
                measuredWidth - paddingRight,
                contentBottom
            )

            val baseColorPaint = baseColorPaint
            canvas.drawRect(baseRect, baseColorPaint)

            // Bottom and top rows run as separate passes, so overlap avoidance only compares
            // labels within the same row.
            renderer.layoutEntries(
                listOfNotNull(
                    bottomTodayEntry,
                    bottomStartEntry,
                    bottomSpendEntry,
                    bottomEndEntry
                ), Direction.TO_BOT
            )
            renderer.layoutEntries(
                listOfNotNull(
                    topStartEntry,
                    topEndEntry
                ), Direction.TO_TOP
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each row's extra height comes from its first present entry only, as lineHeight minus
        // lineMargin minus baseHeight, or 0 when the row is empty. Example: lineHeight 60,
        // lineMargin 10, baseHeight 20 gives 30 pixels of room above the bar.
        val topExtraHeight = listOfNotNull(
            topStartEntry,
            topEndEntry
        ).firstOrNull()?.let {
            val topEntryExtraHeight = it.lineHeight - it.lineMargin
            topEntryExtraHeight - baseHeight
        } ?: 0

        val bottomExtraHeight = listOfNotNull(
            bottomStartEntry,
            bottomSpendEntry,
            bottomTodayEntry,
            bottomEndEntry
        ).firstOrNull()?.let {
            val bottomEntryExtraHeight = it.lineHeight - it.lineMargin
            bottomEntryExtraHeight - baseHeight
        } ?: 0

        // Stored here for onDraw, so drawing relies on a measure pass having run first.
        contentTop = paddingTop + topExtraHeight
        contentBottom = contentTop + baseHeight

        // Stacks padding, room above, the bar, room below and the chart_additional_padding
        // dimension rounded to whole pixels.
        val height =
            paddingTop +
                    topExtraHeight +
                    baseHeight +
                    bottomExtraHeight +
                    paddingBottom +
                    resources.getDimension(R.dimen.chart_additional_padding).roundToInt()

        setMeasuredDimension(widthMeasureSpec, height)
    }
}

/** Copy of this label with the given anchor point. */
private fun TextCanvasData.copy(labelX: Float = this.labelX, nameLabelY: Float = this.nameLabelY) =
    TextCanvasData(text, labelX, nameLabelY, labelPosition, paintText, paintStroke)

/*
 * Makes a RecyclerView's content zoomable by pinch between 1x and 3x and pannable by drag while
 * zoomed. The inner ScaleListener multiplies and clamps scaleFactor, shifts the translation so the
 * point under the fingers stays in place, and recomputes the pan limits from the size stored in
 * onMeasure. onTouchEvent passes every event to the scale detector, then pans by finger deltas
 * clamped to those limits. dispatchDraw applies the translation and then the scale to the canvas
 * before the children draw, so all three methods share the same translate and scale fields.
 */
package com.zenrador.fismobile.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class PinchZoomRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Lower pan limits set in onScale; for example, a width of 1000 at scale 2 gives 1000 - 2000 =
     * -1000, so translateX stays within [-1000, 0].
     */
    private var minTranslateX = 0f
    private var minTranslateY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var translateX = 0f
    private var translateY = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f

    private var activePointerId: Int = MotionEvent.INVALID_POINTER_ID
    private var scaleFactor = 1f
    private val SCALE_MIN = 1f
    private val SCALE_MAX = 3f

    /**
     * Left null in edit mode, so the scale listener is only created at runtime.
     */
    private var scaleDetector: ScaleGestureDetector? = null

    init{
        if(!this.isInEditMode){
            scaleDetector = ScaleGestureDetector(context, ScaleListener())
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()

        // At 1x the offset is cleared, so content snaps back to its origin when fully zoomed out.
        if (scaleFactor == SCALE_MIN) {
            translateX = 0f
            translateY = 0f
        }

        // Translating before scaling keeps the offset in screen pixels rather than scaled units.
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)

        super.dispatchDraw(canvas)

        canvas.restore()

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)

        canvas.restore()
    }

    /**
     * An IllegalArgumentException from the superclass is printed and treated as not intercepting.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Stores the measured size that onScale uses to compute the pan limits.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        super.onTouchEvent(ev)

        val action = ev.action
        // The detector sees every event, including those that also pan below.
        scaleDetector!!.onTouchEvent(ev)

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x
                val y = ev.y

                lastTouchX = x
                lastTouchY = y

                activePointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)

                // Movement since the previous event, added to the offset and then clamped between
                // the minimum and 0.
                val dx = x - lastTouchX
                val dy = y - lastTouchY

                translateX += dx
                translateY += dy

                if (translateX > 0) translateX = 0f
                else if (translateX < minTranslateX) translateX = minTranslateX

                if (translateY > 0) translateY = 0f
                else if (translateY < minTranslateY) translateY = minTranslateY

                lastTouchX = x
                lastTouchY = y

                invalidate()
            }

            MotionEvent.ACTION_UP -> activePointerId = MotionEvent.INVALID_POINTER_ID

            MotionEvent.ACTION_CANCEL -> activePointerId = MotionEvent.INVALID_POINTER_ID

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = (action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                // Lifting any finger other than the tracked one leaves the pan state unchanged.
                if (pointerId != activePointerId) return true
                // Tracking moves to the other of the first two pointers, and the last position is
                // reset so the next move does not jump.
                val newPointerIndex = if (pointerIndex == 0) 1 else 0
                lastTouchX = ev.getX(newPointerIndex)
                lastTouchY = ev.getY(newPointerIndex)
                activePointerId = ev.getPointerId(newPointerIndex)
            }
        }

        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor accumulates across events; for example, 2.5 * 1.4 = 3.5 is clamped to 3.
            scaleFactor *= detector.scaleFactor
            scaleFactor = max(SCALE_MIN, min(scaleFactor, SCALE_MAX))

            // Focus compensation is skipped once the clamped factor reaches the maximum.
            if (scaleFactor < SCALE_MAX) {
                val focusX = detector.focusX
                val focusY = detector.focusY

                // This measures how far the focus point drifts under this step's scale; for
                // example, focus 400, translate 0 and step 1.5 give 600 - 400 = 200, so translateX
                // becomes -200.
                val diffX: Float = (focusX - translateX) * detector.scaleFactor - (focusX - translateX)
                val diffY: Float = (focusY - translateY) * detector.scaleFactor - (focusY - translateY)

                translateX -= diffX
                translateY -= diffY
            }

            // The limits are recomputed after every scale step, so panning always uses the current
            // zoom.
            minTranslateX = viewWidth - viewWidth * scaleFactor
            minTranslateY = viewHeight - viewHeight * scaleFactor

            invalidate()

            return true
        }
    }
}

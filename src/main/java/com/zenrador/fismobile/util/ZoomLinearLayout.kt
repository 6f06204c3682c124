/*
 * Keeps pinch-zoom state for the layout's first child. A ScaleGestureDetector given this object
 * calls onScale, which multiplies scale by each step's factor and keeps the result between 1 and
 * 4. The public fields hold the mode and the drag offsets, which the touch listeners read and
 * write.
 */
package com.zenrador.fismobile.util

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.LinearLayout

/**
 * Layout whose single child can be pinched to zoom and dragged while zoomed; the touch listeners
 * set on it keep the gesture state in these fields and apply it to [child].
 */
class ZoomLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ScaleGestureDetector.OnScaleGestureListener {

    enum class Mode { NONE, DRAG, ZOOM }

    @JvmField var mode = Mode.NONE
    /**
     * 1.0 means unzoomed, and onScale keeps the value within MIN_ZOOM..MAX_ZOOM.
     */
    @JvmField var scale = 1.0f
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var dx = 0f
    @JvmField var dy = 0f
    @JvmField var prevDx = 0f
    @JvmField var prevDy = 0f
    /**
     * Zero means there is no earlier step to compare against, so the next step is always applied.
     */
    private var lastScaleFactor = 0f

    fun child(): View = getChildAt(0)

    /**
     * Returning true lets the detector go on and deliver onScale steps for this pinch.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    /** Scales within [MIN_ZOOM]..[MAX_ZOOM]; a pinch that turns direction is skipped for one step. */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = detector.scaleFactor
        // The step is applied when there is no earlier one or when its sign matches the sign of
        // the earlier factor.
        if (lastScaleFactor == 0f || Math.signum(scaleFactor) == Math.signum(lastScaleFactor)) {
            // Scale 3.5 with factor 1.2 gives 4.2, which is clamped to 4.0; scale 1.0 with factor
            // 0.8 stays at 1.0.
            scale = (scale * scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            lastScaleFactor = scaleFactor
        } else {
            // Clearing lastScaleFactor makes sure the step after a skipped one is applied.
            lastScaleFactor = 0f
        }
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }

    companion object {
        const val initMarker = 0
        private const val MIN_ZOOM = 1.0f
        private const val MAX_ZOOM = 4.0f
    }
}

/*
 * Shows an animated vector drawable as this image view's content. The callback target is
 * registered and the drawable installed when inflation finishes, and unregistered on detach.
 * stopAnimation halts the drawable.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui2.IndicatorDrawableTarget
import com.tds.fismobile.R

/**
 * Displays the animated loading indicator drawable.
 */
class AnimatedLoadingIndicator(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    var isAnimating = false
    /**
     * create can return null, so every use below is null-safe.
     */
    private val indicatorDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.animated_loading_indicator)
    private val animationCallback = IndicatorDrawableTarget(this)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        indicatorDrawable?.unregisterAnimationCallback(animationCallback)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        indicatorDrawable?.registerAnimationCallback(animationCallback)
        setImageDrawable(indicatorDrawable)
    }

    /** Stops the running animation, as when the loading dialog is dismissed. */
    fun stopAnimation() {
        indicatorDrawable?.stop()
    }
}

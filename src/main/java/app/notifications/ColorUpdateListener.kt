/*
 * Listener of a color ValueAnimator: each frame's value, which must be an Int color, becomes the
 * background of leadingLabel.
 */
package app.notifications

import android.animation.ValueAnimator
import app.databinding.SwipeItemBinding

/** Paints the row's read/unread label with each animated color value. */
class ColorUpdateListener(private val binding: SwipeItemBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.leadingLabel.setBackgroundColor(animation.animatedValue as Int)
    }
}

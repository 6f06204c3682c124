/*
 * Sets the text size in pixels on each frame; the animator must produce Float values, or the cast
 * fails with ClassCastException.
 */
package accounts

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

/** Applies each animated value to the text view as its text size in pixels. */
class TextSizeAnimationListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
    }
}

package app.account

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

/**
 * An implementation of ValueAnimator.AnimatorUpdateListener for TextView animation.
 * The animated value is applied as the text size in pixels.
 *
 * @property textView reference to the view to animate
 *
 */
class TextSizeUpdater(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, such as one built with ofFloat. Any other type
        // makes this cast throw.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
    }
}

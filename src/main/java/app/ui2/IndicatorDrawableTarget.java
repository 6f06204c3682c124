/*
 * Animation callback that restarts a drawable's animation each time it ends, for as long as the
 * AnimatedLoadingIndicator reports that it is animating, which keeps the loading animation
 * looping.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorDrawableTarget extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final AnimatedLoadingIndicator indicator;

    public IndicatorDrawableTarget(AnimatedLoadingIndicator animatedLoadingIndicator) {
        this.indicator = animatedLoadingIndicator;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        AnimatedLoadingIndicator animatedLoadingIndicator = this.indicator;
        // Once isAnimating returns false, the end is not followed by a restart and the loop stops.
        if (animatedLoadingIndicator.isAnimating()) {
            // The restart is posted to the indicator instead of running inside the end callback;
            // the cast requires the drawable to implement Animatable.
            animatedLoadingIndicator.post(() -> ((android.graphics.drawable.Animatable) drawable).start());
        }
    }
}

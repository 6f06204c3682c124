package app.ui2;

import android.graphics.drawable.Drawable;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a drawable update for the loading indicator.
 */
public final class IndicatorDrawableTarget extends d2.c_2 {
    public final AnimatedLoadingIndicator indicator;

    public IndicatorDrawableTarget(AnimatedLoadingIndicator animatedLoadingIndicator) {
        this.indicator = animatedLoadingIndicator;
    }

    @Override
    public final void a(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        AnimatedLoadingIndicator animatedLoadingIndicator = this.indicator;
        if (animatedLoadingIndicator.animating) {
            // Posted to the indicator's message queue, and only while it is animating; a stopped
            // indicator ignores the update.
            animatedLoadingIndicator.post(new androidx.activity.b_2(18, animatedLoadingIndicator));
        }
    }
}

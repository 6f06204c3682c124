/*
 * Draws text as a superscript at half the surrounding text size.
 */
package app.format;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

import kotlin.jvm.internal.Intrinsics;

public final class HalfSizeSuperscriptSpan extends SuperscriptSpan {

    @Override public final void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");

        // Drawing reuses the measuring logic, so layout and drawing agree on size and baseline.
        updateMeasureState(textPaint);
    }

    @Override public final void updateMeasureState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");

        // The superclass raises the baseline from the full-size ascent before the size is halved
        // below.
        super.updateMeasureState(textPaint);

        textPaint.setTextSize(textPaint.getTextSize() / 2);
    }
}

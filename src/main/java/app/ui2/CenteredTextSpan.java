/*
 * Replaces a run of text with a fixed-width slot and draws the text centered at a set horizontal
 * offset inside it. getSize reports the slot width to layout, and draw puts the text's center at
 * the span's x plus that offset, on the baseline.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredTextSpan extends ReplacementSpan {
    /**
     * Distance from the slot's start to the text's center; the one-argument constructor sets it to
     * half the width, so a width of 40 gives 20.
     */
    public final int offset;
    public final int width;

    public CenteredTextSpan(int i, int i2) {
        this.width = i;
        this.offset = i2;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (charSequence != null) {
            // Center alignment makes drawText treat x as the middle of the text; the alignment
            // stays set on the Paint that was passed in.
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(charSequence, i, i2, f + ((float) this.offset), (float) i4, paint);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The width is the same for any text, and fontMetricsInt is left untouched.
        return this.width;
    }

    public CenteredTextSpan(int i) {
        this(i, i / 2);
    }
}

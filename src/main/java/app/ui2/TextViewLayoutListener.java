/*
 * One-shot layout listener for an AutoSizeFontTextView: at the first layout change, it sets the
 * view's widthMargin to a quarter of its width and removes itself.
 */
package app.ui2;

import android.view.View;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewLayoutListener implements View.OnLayoutChangeListener {
    public final AutoSizeFontTextView textView;

    public TextViewLayoutListener(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before the margin is set, so no later layout recomputes widthMargin.
        view.removeOnLayoutChangeListener(this);
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        // Integer division on the text view's own width: 330 gives 82.
        autoSizeFontTextView.widthMargin = autoSizeFontTextView.getWidth() / 4;
    }
}

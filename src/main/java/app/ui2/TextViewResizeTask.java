/*
 * Runnable posted by TextViewAutoSizeWatcher that resizes the AutoSizeFontTextView's font for the
 * text the view holds when the task runs.
 */
package app.ui2;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class TextViewResizeTask implements Runnable {
    public final AutoSizeFontTextView textView;

    public TextViewResizeTask(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void run() {
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        autoSizeFontTextView.adjustTextSize(autoSizeFontTextView.getText());
    }
}

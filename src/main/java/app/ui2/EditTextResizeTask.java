/*
 * Runnable posted by EditTextAutoSizeWatcher that resizes the AutoSizeFontEditText's font for
 * whatever text the view holds when it runs.
 */
package app.ui2;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class EditTextResizeTask implements Runnable {
    public final AutoSizeFontEditText editText;

    public EditTextResizeTask(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void run() {
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        autoSizeFontEditText.adjustTextSize(autoSizeFontEditText.getText());
    }
}

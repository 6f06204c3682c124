/*
 * Each run sets the captured field's value to null, whatever it held; the field is fixed at
 * construction.
 */
package androidx.activity;

import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * Clears an amount field that was left holding only the currency symbol, so its hint shows again.
 * Posted by the field's focus listener once focus has left; the id only names the posted action.
 */
public final class ActionRunnable implements Runnable {
    private final CurrencyEditTextView editText;

    public ActionRunnable(int id, CurrencyEditTextView editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.setValue(null);
    }
}

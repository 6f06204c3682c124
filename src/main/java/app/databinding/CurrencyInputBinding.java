package app.databinding;

import android.view.View;

/**
 * Base class exposing a single currency input field.
 */
public abstract class CurrencyInputBinding extends androidx.databinding.ViewDataBinding {
    public static final int sLayoutId;

    public final com.zenrador.fismobile.view.CurrencyEditTextView amountField;

    static {
        // sLayoutId is always 0 in this class.
        sLayoutId = 0;
    }

    public CurrencyInputBinding(Object _bindingComponent, View _root,
            com.zenrador.fismobile.view.CurrencyEditTextView amountField) {
        // The first argument is 0.
        super(_bindingComponent, _root, 0);
        this.amountField = amountField;
    }
}

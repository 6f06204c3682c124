/*
 * Three binding adapter names for one action, so a layout may use any of them; all route to
 * setAmount and format through DateFormats.formatCurrency.
 */
package app.core;

import android.widget.TextView;

import app.format.DateFormats;

/**
 * Writes amounts into text views as US currency; a null amount clears the text.
 */
public final class CurrencyBindingAdapter {

    private CurrencyBindingAdapter() {
    }

    public static void setAmount(TextView view, Double amount) {
        view.setText(DateFormats.formatCurrency(amount));
    }

    public static void setCurrency(TextView view, Double amount) {
        setAmount(view, amount);
    }

    public static void bindCurrency(TextView view, Double amount) {
        setAmount(view, amount);
    }
}

/*
 * Static formatting helpers for Java and binding code. Both amount methods pass through to
 * DateFormats.formatCurrency, and bank numbers get a four-star mask.
 */
package app.core;

import app.format.DateFormats;

/**
 * Text for amounts shown by the bindings, and masked tails of bank numbers.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** US currency text of the amount, or null for a null amount. */
    public static String format(Double amount) {
        return DateFormats.formatCurrency(amount);
    }

    public static String formatAmount(Double amount) {
        return DateFormats.formatCurrency(amount);
    }

    /** "****" followed by the given last digits; null when there are none. */
    public static String formatLastDigits(String lastDigits) {
        // For "1234" this gives "****1234"; an empty string gives null, the same as null.
        return lastDigits == null || lastDigits.isEmpty() ? null : "****".concat(lastDigits);
    }
}

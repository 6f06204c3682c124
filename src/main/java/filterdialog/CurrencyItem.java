/*
 * Filter item whose title adds the value, formatted as currency, to its label.
 */
package filterdialog;

import app.accountactivity.AmountRangeFilter;

import app.format.CurrencyFormats;

public final class CurrencyItem<T> extends FilterItem {
    public CurrencyItem(String title, HolderType<T, ?> value) {
        super(title, value);
    }

    @Override
    public final String getTitle() {
        // The value goes through CurrencyFormats.centsFormat and is appended after a colon.
        String formatted = CurrencyFormats.centsFormat.format(this.value);
        return this.title + ": " + formatted;
    }
}

/*
 * The four kinds of filter input: select, currency, text and date.
 */
package filterdialog;

public enum FilterItemType {
    SELECT,
    CURRENCY,
    TEXT,
    DATE
}

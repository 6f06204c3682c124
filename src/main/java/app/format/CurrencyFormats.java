/*
 * Holds shared US formatting objects: the symbol set, a grouped two-decimal pattern with negatives
 * in parentheses, and two plain currency instances tuned in the static block. Static fields
 * initialize from top to bottom. So decimalSeparator, currencySymbol and minusSign read symbols
 * only after its minus sign has been set.
 */
package app.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyFormats {

    public static final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);

    static {
        symbols.setMinusSign('-');
    }

    /**
     * 1234.5 gives "$1,234.50" and -3.5 gives "($3.50)".
     */
    public static final DecimalFormat currencyFormat = new DecimalFormat("¤#,##0.00;(¤#,##0.00)", DecimalFormatSymbols.getInstance(Locale.US));

    public static final char decimalSeparator = symbols.getDecimalSeparator();

    public static final String currencySymbol = symbols.getCurrencySymbol();

    public static final char minusSign = symbols.getMinusSign();

    /**
     * This format expresses amounts without cents.
     */
    public static final NumberFormat wholeDollarFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * This format expresses amounts with cents.
     */
    public static final NumberFormat centsFormat = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * This format prefixes negative amounts with a minus sign.
     */
    public static final SignedCurrencyFormat signedFormat = new SignedCurrencyFormat(SignType.SIGNED);

    static {
        // FLOOR with zero fraction digits drops the cents without rounding up, so 1234.99 gives
        // "$1234".
        wholeDollarFormat.setRoundingMode(RoundingMode.FLOOR);
        wholeDollarFormat.setMaximumFractionDigits(0);
        wholeDollarFormat.setGroupingUsed(false);

        // With grouping off, 1234.5 gives "$1234.50".
        centsFormat.setMaximumFractionDigits(2);
        centsFormat.setGroupingUsed(false);
    }
}

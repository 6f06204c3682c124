/*
 * Turns doubles and BigDecimals into US dollar text through the shared pattern in CurrencyFormats,
 * which puts negative amounts in parentheses. The span variant formats the amount first, then cuts
 * the decimal separator out of the text. It marks the cents with a HalfSizeSuperscriptSpan and
 * keeps the closing parenthesis of a negative amount outside the span.
 */
package app.format;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatKt {

    public static final String formatAmount(double amount) {
        // Boxes the double so the shared DecimalFormat formats it: 1234.5 gives "$1,234.50" and
        // -3.5 gives "($3.50)".
        String it = CurrencyFormats.currencyFormat.format(Double.valueOf(amount));
        Intrinsics.checkNotNullExpressionValue(it, "simpleCurrencyFormat.format(this)");

        return it;
    }

    public static final String formatAmount(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "<this>");

        String it = CurrencyFormats.currencyFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue(it, "simpleCurrencyFormat.format(this)");

        return it;
    }

    /**
     * Formats the amount without its decimal separator and shows the cents as a half-size
     * superscript.
     */
    public static final SpannableStringBuilder formatAmountWithSuperscriptCents(
            BigDecimal amount
    ) {
        Intrinsics.checkNotNullParameter(amount, "<this>");

        final DecimalFormat simpleCurrencyFormat = CurrencyFormats.currencyFormat;

        final String formattedAmount = simpleCurrencyFormat.format(amount);

        final DecimalFormatSymbols formatSymbols = simpleCurrencyFormat.getDecimalFormatSymbols();
        // Falls back to a dot if the format has no symbols; with the US symbols the separator is a
        // dot either way.
        final char decimalSeparator
                = (formatSymbols != null)
                ? formatSymbols.getDecimalSeparator()
                : '.';

        Intrinsics.checkNotNullExpressionValue(formattedAmount, "amount");

        int startIndex = StringsKt.indexOf(formattedAmount, decimalSeparator, 0, false);
        // Without a separator there are no cents to raise, so the plain text comes back unstyled.
        if (startIndex < 0) return new SpannableStringBuilder(formattedAmount);

        int endIndex = startIndex + 1;

        if (endIndex < startIndex) {
            String message = "End index (" + endIndex + ") is less than start index (" + startIndex + ").";
            throw new IndexOutOfBoundsException(message);
        }

        CharSequence withoutSeparator;
        if (endIndex == startIndex) {
            withoutSeparator = formattedAmount.subSequence(0, formattedAmount.length());
        } else {
            // Copies the text before and after the one-character separator and so drops it;
            // "$12.34" becomes "$1234".
            StringBuilder builder = new StringBuilder(formattedAmount.length() - (endIndex - startIndex));
            builder.append(formattedAmount, 0, startIndex);
            builder.append(formattedAmount, endIndex, formattedAmount.length());
            withoutSeparator = builder;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(withoutSeparator.toString());

        SuperscriptSpan superscriptSpan = new HalfSizeSuperscriptSpan();

        // This end is computed from the formatted text, which is one character longer than the
        // spanned text, so it lands at the end of the cents. For "$12.34" it gives 5, covering
        // "34" in "$1234". For "($12.34)" it gives 6, so the ")" in "($1234)" stays unstyled.
        int superscriptEndIndex
                = formattedAmount.length()
                - ((StringsKt.last(formattedAmount) == ')') ? 2 : 1);

        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the cents join the span, while
        // text added after them stays outside it.
        int spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

        spannable.setSpan(superscriptSpan, startIndex, superscriptEndIndex, spanFlags);

        return spannable;
    }
}

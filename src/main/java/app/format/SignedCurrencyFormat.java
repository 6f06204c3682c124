/*
 * Formats a number as dollars and cents with no grouping. It writes the absolute value with the
 * plain "0.00" pattern, then adds the currency symbol and a sign chosen by signType. The long
 * overload converts to double and follows the same path, and the symbols come from the shared
 * CurrencyFormats set.
 */
package app.format;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SignedCurrencyFormat extends DecimalFormat {
    public final SignType signType;
    public final String parenthesesPattern;

    public SignedCurrencyFormat(SignType signType) {
        // The "0.00" pattern shows at least one integer digit and exactly two decimals with no
        // grouping, so 1234.5 gives "1234.50".
        super("0.00", CurrencyFormats.symbols);
        Intrinsics.checkNotNullParameter(signType, "signType");

        this.signType = signType;
        // The %s placeholder receives the formatted absolute value, so the symbol and digits sit
        // inside the parentheses.
        this.parenthesesPattern = "($%s)";
    }

    @Override
    public final StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(fieldPosition, "fieldPosition");

        // Formatting the absolute value leaves the sign to the switch below. -0.0 is not less than
        // zero, so it prints as "$0.00".
        final StringBuffer formattedUnsigned = super.format(Math.abs(number), result,
                fieldPosition);

        switch (signType) {
            case SIGNED : {
                // -3.5 gives "-$3.50", and 3.5 gives "$3.50".
                if (number < 0.0d) {
                    final String negativeSignedAmount = String.valueOf(
                            CurrencyFormats.symbols.getMinusSign());

                    final StringBuffer negativeSigned = new StringBuffer(negativeSignedAmount);
                    negativeSigned.append(CurrencyFormats.symbols.getCurrencySymbol());
                    negativeSigned.append(formattedUnsigned);

                    return negativeSigned;
                } else {
                    final String positiveSignedAmount = CurrencyFormats.symbols.getCurrencySymbol();
                    final StringBuffer positiveSigned = new StringBuffer(positiveSignedAmount);
                    positiveSigned.append(formattedUnsigned);

                    return positiveSigned;
                }
            }
            case SIGNED_PARENTHESES : {
                // -3.5 gives "($3.50)". Non-negative amounts get the currency symbol with no sign.
                final StringBuffer parenthesesSigned = (number < 0.0d)
                        ? new StringBuffer(String.format(Locale.US, parenthesesPattern,
                            formattedUnsigned.toString()))
                        : new StringBuffer(CurrencyFormats.symbols.getCurrencySymbol())
                            .append(formattedUnsigned);

                return parenthesesSigned;
            }
            // Reached only for a signType outside the two values handled above.
            default : throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(fieldPosition, "fieldPosition");

        // Long values reuse the double path, so 7 gives "$7.00".
        return format(Long.valueOf(number).doubleValue(), result, fieldPosition);
    }
}

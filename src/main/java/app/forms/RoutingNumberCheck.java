/*
 * Predicate for a routing-number field whose check is controlled by an observable flag. While the
 * flag is anything but TRUE, including null, every value passes. Otherwise only nine digits with a
 * valid weighted checksum pass, and parse failures are logged and give false.
 */
package app.forms;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.startup.Logger;
// Validates the routing number field when the check is enabled.
public final class RoutingNumberCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        String string = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "rn");
        boolean valid = true;
        if (kotlin.jvm.internal.Intrinsics.areEqual(routingCheckEnabled.get(), Boolean.TRUE)) {
            if (TextUtils.isDigitsOnly(string) && string.length() == 9) {
                try {
                    // Weighted sum of the nine digits with weights 3, 7, 1 must be a multiple of 10
                    int sum = Integer.parseInt(String.valueOf(string.charAt(0))) * 3;
                    sum = Integer.parseInt(String.valueOf(string.charAt(1))) * 7 + sum
                            + Integer.parseInt(String.valueOf(string.charAt(2)));
                    sum = Integer.parseInt(String.valueOf(string.charAt(3))) * 3 + sum;
                    sum = Integer.parseInt(String.valueOf(string.charAt(4))) * 7 + sum
                            + Integer.parseInt(String.valueOf(string.charAt(5)));
                    sum = Integer.parseInt(String.valueOf(string.charAt(6))) * 3 + sum;
                    // For 011000015 the sum is 0·3+1·7+1+0·3+0·7+0+0·3+1·7+5 = 20, a multiple of
                    // 10, so the number passes.
                    if ((Integer.parseInt(String.valueOf(string.charAt(7))) * 7 + sum
                            + Integer.parseInt(String.valueOf(string.charAt(8)))) % 10 != 0) {
                        valid = false;
                    }
                } catch (Exception unused) {
                    // The log entry is tagged with ContainsValueRule's class.
                    Logger.logMessage(ContainsValueRule.class, "routing number parsing error");
                    valid = false;
                }
            } else {
                // A wrong length or any non-digit, such as eight digits or "12345678a", fails
                // without parsing.
                valid = false;
            }
        }
        return valid;
    }
    public final ObservableField<Boolean> routingCheckEnabled;

    public RoutingNumberCheck(ObservableField<Boolean> routingCheckEnabled) {
        super(1);
        this.routingCheckEnabled = routingCheckEnabled;
    }


}

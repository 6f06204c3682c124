/*
 * Serves as the extra check of FieldValidators.masterCardRule. The prefixes are parsed first. Then
 * every second digit from the right is doubled, and the total must end in 0.
 */
package app.forms;

import kotlin.internal.ProgressionUtilKt;

import java.util.ArrayList;

// Accepts 16-digit numbers with prefix 51-55 or 2221-2720 that pass the Luhn checksum.
public final class LuhnCardCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public LuhnCardCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String charSequence = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "rawValue");
        // Precondition: the value must start with at least four digits, because both prefixes are
        // parsed before the length test.
        String substring = charSequence.substring(0, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        int parseInt = Integer.parseInt(substring);
        String substring2 = charSequence.substring(0, 4);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        int parseInt2 = Integer.parseInt(substring2);
        if (charSequence.length() != 16
                || (51 > parseInt || parseInt >= 56) && (2221 > parseInt2 || parseInt2 >= 2721)) {
            return Boolean.FALSE;
        }
        ArrayList digits = new ArrayList<>(charSequence.length());
        for (int i = 0; i < charSequence.length(); i++) {
            digits.add(Integer.valueOf(Character.getNumericValue(charSequence.charAt(i))));
        }
        ArrayList digitList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(digits);
        // Starts at index 14, the second digit from the right. getProgressionLastElement(14, 0,
        // -2) gives 0, so indices 14, 12, …, 0 are doubled.
        int size = digitList.size() - 2;
        int last = ProgressionUtilKt.getProgressionLastElement(size, 0, -2);
        if (last <= size) {
            while (true) {
                int intValue = ((Number) digitList.get(size)).intValue() * 2;
                if (intValue > 9) {
                    // A doubled digit above 9 is replaced by its digit sum: 8×2=16 gives 6+1=7.
                    intValue = (intValue % 10) + 1;
                }
                digitList.set(size, intValue);
                if (size == last) {
                    break;
                }
                size += -2;
            }
        }
        // For 5555555555554444 the doubled digits give 6×1+2×8=22 and the others 6×5+2×4=38, a
        // total of 60, so it passes.
        return Boolean.valueOf(kotlin.collections.CollectionsKt.sumOfInt(digitList) % 10 == 0);
    }
    public static final LuhnCardCheck INSTANCE = new LuhnCardCheck();
}

/*
 * Checks whether an item's total amount lies on the allowed side of one bound. The RangeBound
 * given at construction selects the side: FROM requires total >= value and TO requires total <=
 * value, both inclusive. The value may arrive as any Number and is compared as a double.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.NoWhenBranchMatchedException;
import filterdialog.HolderType;
import kotlin.jvm.internal.Intrinsics;

public final class AmountRangeFilter implements HolderType {
    public final RangeBound type;

    public AmountRangeFilter(RangeBound rangeBound) {
        Intrinsics.checkNotNullParameter(rangeBound, "type");
        this.type = rangeBound;
    }

    @Override
    public final boolean matches(Object o, Object value) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) o;
        double doubleValue = ((Number) value).doubleValue();
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        // The ordinal goes through WhenMappings, so FROM becomes case 1 and TO case 2; an unmapped
        // ordinal reads 0 and throws. Example: FROM with value 50 accepts a total of 50.0 and
        // rejects 49.99.
        switch (WhenMappings.$EnumSwitchMapping$0[this.type.ordinal()]) {
            case 1:
                if (accountActivityItem.getAmounts().getTotal() >= doubleValue) {
                    break;
                } else {
                    return false;
                }
            case 2:
                if (accountActivityItem.getAmounts().getTotal() <= doubleValue) {
                    break;
                } else {
                    return false;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * Lookup table from RangeBound ordinal to case number, built once; a constant absent at
     * runtime leaves its entry at 0.
     */
    private static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[RangeBound.values().length];
            try {
                iArr[RangeBound.FROM.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[RangeBound.TO.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}

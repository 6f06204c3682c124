/*
 * Tests whether an item's service start date falls on one side of a date range, comparing whole
 * days rather than times. The RangeBound fixed at construction picks the side. Both the bound and
 * the item's date from serviceStartDateOrEpoch are turned into LocalDate values before they are
 * compared.
 */
package app.accountactivity;

import app.account.display.AccountActivityDetailsKt;
import app.format.DateUtils;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.NoWhenBranchMatchedException;
import filterdialog.HolderType;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateRangeFilter implements HolderType {
    public final RangeBound type;

    public DateRangeFilter(RangeBound rangeBound) {
        Intrinsics.checkNotNullParameter(rangeBound, "type");
        this.type = rangeBound;
    }

    @Override
    public final boolean matches(Object o, Object value) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) o;
        Date date = (Date) value;
        // Holds the bound as a day; despite its name, only the TO case shifts it by a day.
        org.threeten.bp.LocalDate plusDays;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        // The upper bound is exclusive, so it is moved to the following day
        switch (WhenMappings.$EnumSwitchMapping$0[this.type.ordinal()]) {
            case 1:
                plusDays = DateUtils.toLocalDate(date);
                break;
            case 2:
                // Example: a TO bound of day D becomes D+1, so an item starting on D passes the
                // strict < test below, while one starting on D+1 fails.
                plusDays = DateUtils.toLocalDate(date).plusDays(1L);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The same mapping is read a second time to choose the comparison that fits the bound
        // computed above.
        switch (WhenMappings.$EnumSwitchMapping$0[this.type.ordinal()]) {
            case 1:
                // FROM is inclusive: an item starting on the bound day compares as 0 and passes.
                if (DateUtils.toLocalDate(AccountActivityDetailsKt.serviceStartDateOrEpoch(accountActivityItem)).compareTo(plusDays) >= 0) {
                    break;
                } else {
                    return false;
                }
            case 2:
                if (DateUtils.toLocalDate(AccountActivityDetailsKt.serviceStartDateOrEpoch(accountActivityItem)).compareTo(plusDays) < 0) {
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
     * Lookup table from RangeBound ordinal to case number; a constant absent at runtime leaves its
     * entry at 0, which leads to the throwing default.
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

/*
 * Turns a year number into a filter entry labelled with its decimal digits, so 1970 becomes "1970"
 * paired with TransactionYearFilter(1970). Any Number is truncated to int first, and one shared
 * INSTANCE serves every call.
 */
package transaction;

import filterdialog.SelectItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class YearLabelMapper extends Lambda implements Function1 {
    public static final YearLabelMapper INSTANCE;

    public YearLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        int year = ((Number) o).intValue();
        return new SelectItem<>(String.valueOf(year), new TransactionYearFilter(year));
    }

    static {
        YearLabelMapper mapper = new YearLabelMapper();
        INSTANCE = mapper;
    }
}

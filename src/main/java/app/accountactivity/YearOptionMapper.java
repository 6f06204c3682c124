/*
 * Shared function that turns a year number into a selectable option. The option is labeled with
 * the number's decimal digits and carries a YearFilter for that same year.
 */
package app.accountactivity;

import filterdialog.SelectItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearOptionMapper extends Lambda implements Function1 {
    public static final YearOptionMapper INSTANCE = new YearOptionMapper();

    public YearOptionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        return new SelectItem<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}

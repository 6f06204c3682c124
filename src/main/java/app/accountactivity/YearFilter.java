/*
 * Filter that keeps items whose service start date falls in a given year. Equality and hashing use
 * only the year, so two filters for the same year are interchangeable in sets or when comparing
 * selected options.
 */
package app.accountactivity;

import app.account.display.AccountActivityDetailsKt;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class YearFilter extends filterdialog.LabeledContainer {
    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearFilter)) {
            return false;
        }
        return this.year == ((YearFilter) other).year;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.year);
    }

    @Override
    public final boolean s(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // A fresh Calendar is created per call in the default time zone and locale, so calls share
        // no calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(AccountActivityDetailsKt.serviceStartDateOrEpoch(item));
        // Field 1 is Calendar.YEAR.
        return this.year == calendar.get(1);
    }

    @Override
    public final String toString() {
        return "YearFilter(year=" + this.year + ")";
    }
}

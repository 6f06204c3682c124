/*
 * Function that returns the year of an item's service start date as an Integer, or null when the
 * item has no date. It reuses the Calendar passed in, and each call overwrites that calendar's
 * time.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceStartYearExtractor extends Lambda implements Function1 {
    public final Calendar calendar;

    public ServiceStartYearExtractor(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object o) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) o;
        Intrinsics.checkNotNullParameter(accountActivityItem, "it");
        if (accountActivityItem.getServiceStartDate() == null) {
            return null;
        }
        this.calendar.setTime(accountActivityItem.getServiceStartDate());
        // Field 1 is Calendar.YEAR, read in the calendar's own time zone.
        return Integer.valueOf(this.calendar.get(1));
    }
}

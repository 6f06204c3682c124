/*
 * Matches a transaction when the calendar year of its date, in the default time zone, equals the
 * year given at construction.
 */
package transaction;

import filterdialog.LabeledContainer;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionYearFilter extends LabeledContainer {
    @Override
    public final boolean s(Object o) {
        Transaction item = (Transaction) o;
        Intrinsics.checkNotNullParameter(item, "item");
        Calendar cal = Calendar.getInstance();
        Date date = item.getDate();
        // A missing date counts as the epoch, which is 1970 in UTC and zones east of it but 1969
        // in zones west of it, so a 1970 filter matches undated items only in the former.
        if (date == null) {
            date = new Date(0L);
        }
        cal.setTime(date);
        int itemYear = cal.get(Calendar.YEAR);

        return this.year == itemYear;
    }

    public final int year;

    public TransactionYearFilter(int year) {
        this.year = year;
    }
}

/*
 * Maps a Transaction to the Integer calendar year of its date, using the Calendar given at
 * construction, so that Calendar's time zone decides the year.
 */
package transaction;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionYearMapper extends Lambda implements Function1 {
    public final Calendar calendar;

    @Override
    public final Object invoke(Object o) {
        Transaction it = (Transaction) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null date becomes the epoch, as in TransactionYearFilter; the shared calendar is
        // overwritten on every call and keeps the last date it was given.
        Date date = it.getDate();
        if(date == null) {
            date = new Date(0L);
        }

        this.calendar.setTime(date);
        return this.calendar.get(Calendar.YEAR);
    }

    public TransactionYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }
}

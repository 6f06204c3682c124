/*
 * Orders RepaymentHistory entries by request date, latest first, by swapping the arguments to
 * compareValues; entries with a null request date sort last.
 */
package app.repayment;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RequestDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((RepaymentHistory) obj2).getRequestDate(), ((RepaymentHistory) obj).getRequestDate());
    }
}

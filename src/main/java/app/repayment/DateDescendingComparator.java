/*
 * Orders Dates newest first by swapping the arguments to compareValues, which also puts null dates
 * last.
 */
package app.repayment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class DateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Date) obj2, (Date) obj);
    }
}

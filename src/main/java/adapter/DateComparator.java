/*
 * Compares two statements by date with the arguments swapped, so a sort puts later dates first;
 * Kotlin's compareValues ranks null below any date, so undated statements sort last.
 */
package adapter;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders statements by date, newest first.
public final class DateComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((StatementsInfoData.StatementsInfo)o2).getStatementDate(), ((StatementsInfoData.StatementsInfo)o1).getStatementDate());
    }
}

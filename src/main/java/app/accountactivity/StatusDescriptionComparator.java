/*
 * Orders account activity items by status description using compareValues, which puts a null
 * description first; text compares case-sensitively.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class StatusDescriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) first).getStatusDescription(), ((AccountActivityItem) second).getStatusDescription());
    }
}

/*
 * Orders account activity items by provider name using compareValues, which puts a null name
 * before any non-null one; names compare case-sensitively.
 */
package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

public final class ProviderNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AccountActivityItem) first).getProviderName(), ((AccountActivityItem) second).getProviderName());
    }
}

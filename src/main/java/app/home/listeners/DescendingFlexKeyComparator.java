/*
 * Orders Account objects by flex key, largest first, by swapping the arguments to compareValues,
 * so accounts with a null key sort last.
 */
package app.home.listeners;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingFlexKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account)obj2).getFlexKey(), ((Account)obj).getFlexKey());
    }
}

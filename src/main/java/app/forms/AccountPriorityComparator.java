/*
 * Orders objects, each cast to Account, by priority through compareValues, so a null priority
 * sorts before any set one.
 */
package app.forms;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}

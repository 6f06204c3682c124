/*
 * Orders Account objects by getPriority() using Kotlin's compareValues, which puts a null priority
 * before any non-null one; arguments that are not Account throw ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) a).getPriority(),
                ((Account) b).getPriority());
    }
}

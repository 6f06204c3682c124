/*
 * Orders Account objects by getPriority() with Kotlin's compareValues, so a null priority sorts
 * first; passing anything other than an Account throws ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityOrder<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) a).getPriority(),
                ((Account) b).getPriority());
    }
}

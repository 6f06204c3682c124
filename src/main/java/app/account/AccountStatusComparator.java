/*
 * Orders Account objects by the natural order of getProductPartnerAcctStatus() through Kotlin's
 * compareValues, with null statuses first; non-Account arguments throw ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) a).getProductPartnerAcctStatus(),
                ((Account) b).getProductPartnerAcctStatus());
    }
}

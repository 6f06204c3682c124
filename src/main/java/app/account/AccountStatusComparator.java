package app.account;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

/**
 * Orders accounts by getProductPartnerAcctStatus(). Elements must be Account, or the cast throws.
 */
public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return com.google.firebase.crashlytics.internal.common.k_2.f(((Account) a).getProductPartnerAcctStatus(),
                ((Account) b).getProductPartnerAcctStatus());
    }
}

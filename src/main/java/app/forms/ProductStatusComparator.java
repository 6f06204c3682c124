package app.forms;

import com.zenrador.fismobile.repository.model.account.Account;
import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.Comparator;

/**
 * Orders accounts by their product partner account status, delegating the comparison to k_2.f.
 */
public final class ProductStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Account instances; anything else throws ClassCastException.
        return k_2.f(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
    }
}

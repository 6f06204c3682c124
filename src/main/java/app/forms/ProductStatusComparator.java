package app.forms;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders accounts by their product partner account status, delegating the comparison to compareValues.
 */
public final class ProductStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Account instances; anything else throws ClassCastException.
        return ComparisonsKt.compareValues(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
    }
}

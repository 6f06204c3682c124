/*
 * Sorts reimbursement details by ascending claim line using compareValues. Both arguments are cast
 * to ReimbursementDetails, so comparing any other element type throws ClassCastException.
 */
package app.account.display;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders reimbursement details by claim line.
 */
public final class ClaimLineComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) first).getClaimLine(),
                ((ReimbursementDetails) second).getClaimLine());
    }
}

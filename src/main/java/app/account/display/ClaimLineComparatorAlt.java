/*
 * Orders reimbursement details by ascending claim line for the payment rows of detailSections'
 * ordinal 4. Both arguments are cast, so other element types throw ClassCastException.
 */
package app.account.display;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders reimbursement details by claim line.
 */
public final class ClaimLineComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) first).getClaimLine(),
                ((ReimbursementDetails) second).getClaimLine());
    }
}

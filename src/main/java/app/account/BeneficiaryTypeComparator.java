/*
 * Orders OldViewBeneficiaries by type code ascending through compareValues, nulls first: codes 2,
 * null, 1 sort as null, 1, 2.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BeneficiaryTypeComparator<T> implements Comparator<OldViewBeneficiaries> {
    @Override
    public final int compare(OldViewBeneficiaries oldViewBeneficiaries, OldViewBeneficiaries oldViewBeneficiaries2) {
        return ComparisonsKt.compareValues(oldViewBeneficiaries.getBeneficiaryTypeCde(), oldViewBeneficiaries2.getBeneficiaryTypeCde());
    }
}

/*
 * Maps each ReimbursementMethod to its display string resource through a single switch, throwing
 * for a method that no case lists.
 */
package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Maps {@link ReimbursementMethod} → display label.
 */
public final class ReimbursementMethodLabels {

    /**
     * Label resource for [method].
     */
    @StringRes
    public static int toLabelRes(@NonNull ReimbursementMethod method) {
        switch (method) {
            case CHECK:                  return R.string.reimbursement_method_check;
            case CARD:                   return R.string.reimbursement_method_card;
            // External check and external direct deposit get resources of their own, apart from
            // CHECK and DIRECT_DEPOSIT.
            case EXTERNAL_CHECK:         return R.string.reimbursement_method_external_check;
            case DIRECT_DEPOSIT:         return R.string.reimbursement_method_direct_deposit;
            case EXTERNAL_DIRECT_DEPOSIT:return R.string.reimbursement_method_external_direct_deposit;
            case PAYROLL:                return R.string.reimbursement_method_payroll;
            // UNSPECIFIED and NONE likewise map to two separate resources rather than sharing one
            // label.
            case UNSPECIFIED:            return R.string.reimbursement_method_unspecified;
            case NONE:                   return R.string.reimbursement_method_none;
        }
        // A null method throws NullPointerException at the switch; any constant that no case lists
        // ends here.
        throw new UnmatchedEnumException(0);
    }

    private ReimbursementMethodLabels() {}
}

/*
 * Gives the label resource for each EClaimUIStatus, with several statuses sharing one label, and
 * throws when a status matches no case.
 */
package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Maps the server-provided {@link EClaimUIStatus} to a user-facing label.
 */
public final class EClaimUIStatusLabels {

    @StringRes
    public static int toLabelRes(@NonNull EClaimUIStatus status) {
        switch (status) {
            // NONE and NEW share the eligible-for-reimbursement label, so the two look the same on
            // screen.
            case NONE:                              return R.string.e_claim_ui_status_eligible_for_reimbursement;
            // Both claim-entry restriction statuses, this one and the next case, fall back to the
            // plain expense label.
            case MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE: return R.string.e_claim_ui_status_expense;
            case NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY: return R.string.e_claim_ui_status_expense;
            case NEW:                               return R.string.e_claim_ui_status_eligible_for_reimbursement;
            case MATCHED:                           return R.string.e_claim_ui_status_matched_to_card_swipe;
            case IN_PROCESS:                        return R.string.e_claim_ui_status_submitted;
            // REIMBURSED shows the bill-pay processed label rather than a reimbursed wording,
            // while FULLY_PAID below gets the paid label.
            case REIMBURSED:                        return R.string.e_claim_ui_status_billpay_processed;
            case FULLY_PAID:                        return R.string.e_claim_ui_status_paid;
        }
        throw new UnmatchedEnumException(0);
    }

    private EClaimUIStatusLabels() {}
}

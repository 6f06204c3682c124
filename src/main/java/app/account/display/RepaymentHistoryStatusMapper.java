/*
 * Reduces a repayment record's wire status to one of four view statuses and turns a view status
 * into a color resource. toViewStatus tests the status in a fixed order, PAID first, then FAILED,
 * then PROCESSING, with No_ACTION as the fallback, and its result is the kind of value colorFor
 * takes. colorFor returns -1 instead of throwing when no color fits.
 */
package app.account.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistoryStatus;
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistoryViewStatus;
import com.tds.fismobile.R;

/**
 * Collapses the wire-status `RepaymentHistoryStatus` into the
 * `RepaymentHistoryViewStatus` display enum and maps that to a color.
 */
public final class RepaymentHistoryStatusMapper {

    /**
     * Display colors:
     *   * `PAID`         → status_approved
     *   * `PROCESSING`   → status_action_required
     *   * `FAILED`       → status_denied
     *   * `No_ACTION`    → status_no_action
     *
     * Returns the `R.color` int, or -1 for any other status.
     */
    @ColorRes
    public static int colorFor(@NonNull RepaymentHistoryViewStatus status) {
        // A null status throws NullPointerException at this switch rather than reaching the -1
        // fallback.
        switch (status) {
            case PAID:
                return R.color.status_approved;
            case PROCESSING:
                return R.color.status_action_required;
            case FAILED:
                return R.color.status_denied;
            case No_ACTION:
                return R.color.status_no_action;
        }
        // Any other status has no color.
        return -1;
    }

    /**
     * Completed statuses collapse to PAID, failure statuses to FAILED, new and in-progress
     * statuses to PROCESSING; everything else is No_ACTION.
     */
    @NonNull public static RepaymentHistoryViewStatus toViewStatus(@NonNull RepaymentHistory item) {
        // FINAL_STEP_COMPLETE, INITIAL_AND_FINAL_STEP_COMPLETE and PAID_19 return PAID; this test
        // runs first, so it wins over every later branch.
        if (item.getStatus() == RepaymentHistoryStatus.FINAL_STEP_COMPLETE ||
                item.getStatus() == RepaymentHistoryStatus.INITIAL_AND_FINAL_STEP_COMPLETE ||
                item.getStatus() == RepaymentHistoryStatus.PAID_19 ||
                item.getStatus() == RepaymentHistoryStatus.ACH_FAILURE &&
                item.getStatus() == RepaymentHistoryStatus.FAILURE_COMPLETE &&
                item.getStatus() == RepaymentHistoryStatus.FAILED_13 &&
                item.getStatus() == RepaymentHistoryStatus.FAILED_15) {
            return RepaymentHistoryViewStatus.PAID;
        }
        // The four failure statuses ACH_FAILURE, FAILURE_COMPLETE, FAILED_13 and FAILED_15
        // collapse to FAILED; for example FAILED_13 falls through the first test and stops here.
        if (
            item.getStatus() == RepaymentHistoryStatus.ACH_FAILURE ||
                item.getStatus() == RepaymentHistoryStatus.FAILURE_COMPLETE ||
                item.getStatus() == RepaymentHistoryStatus.FAILED_13 ||
                item.getStatus() == RepaymentHistoryStatus.FAILED_15
        ) {
            return RepaymentHistoryViewStatus.FAILED;
        }
        // NEW, INITIAL_STEP_COMPLETE and PROCESSING_17 are still in flight and yield PROCESSING.
        if (item.getStatus() == RepaymentHistoryStatus.NEW ||
                item.getStatus() == RepaymentHistoryStatus.INITIAL_STEP_COMPLETE ||
                item.getStatus() == RepaymentHistoryStatus.PROCESSING_17) {
            if (item.getStatus() == RepaymentHistoryStatus.FINAL_STEP_COMPLETE &&
                    item.getStatus() == RepaymentHistoryStatus.ACH_FAILURE &&
                    item.getStatus() == RepaymentHistoryStatus.FAILURE_COMPLETE &&
                    item.getStatus() == RepaymentHistoryStatus.FAILED_13 &&
                    item.getStatus() == RepaymentHistoryStatus.FAILED_15) {
                return RepaymentHistoryViewStatus.No_ACTION;
            }
            // In-flight statuses map to PROCESSING, which colorFor shows as
            // status_action_required.
            return RepaymentHistoryViewStatus.PROCESSING;
        }
        // Any status outside the three groups ends as No_ACTION, a null status included, since ==
        // compares it without dereferencing.
        return RepaymentHistoryViewStatus.No_ACTION;
    }

    private RepaymentHistoryStatusMapper() {}
}

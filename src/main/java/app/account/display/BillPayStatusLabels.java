package app.account.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenrador.fismobile.repository.model.payment.RecurringClaimType;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;

/**
 * Per-status styling and labels for bill-pay items.
 */
public final class BillPayStatusLabels {

    /**
     * Color per status: scheduled → pending, failed → denied.
     */
    @ColorRes
    public static int colorFor(@NonNull ViewBillPayItemStatus status) {
        // Only SCHEDULED and FAILED have colors; any other status throws below.
        switch (status) {
            case SCHEDULED:
                return R.color.status_pending;
            case FAILED:
                return R.color.status_denied;
        }
        throw new UnmatchedEnumException(0);
    }

    /**
     * Label for the recurring claim type: "HSA Online Payment" or "Recurring Claim".
     * Returns {@code null} for {@link RecurringClaimType#NONE}.
     */
    @StringRes
    public static Integer toLabelRes(@NonNull RecurringClaimType type) {
        // NONE deliberately maps to null, so callers must check before resolving the resource.
        switch (type) {
            case NONE:
                return null;
            case HSA_ONLINE_PAYMENT:
                return R.string.hsa_online_payment;
            case RECURRING_CLAIM:
                return R.string.recurring_claim;
        }
        // Thrown only for a RecurringClaimType with no case above.
        throw new UnmatchedEnumException(0);
    }

    private BillPayStatusLabels() {}
}

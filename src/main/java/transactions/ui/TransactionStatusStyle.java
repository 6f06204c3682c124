/*
 * Maps transaction and claim statuses to display resources. Each constant carries a status
 * caption, a filter-menu caption, an icon and a sticker color, all as resource ids. resolve checks
 * the claim status first. When the claim status is NONE or a value its switch does not list, the
 * transaction status decides, and a status still unmatched stays UNKNOWN.
 */
package transactions.ui;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;
import com.tds.fismobile.R;

/**
 * Presentation of a transaction status: captions, status icon and sticker color.
 */
public enum TransactionStatusStyle {

    /**
     * APPROVED and AUTHORIZED have different status captions but share the filter caption, icon
     * and color, so their filter captions read the same.
     */
    APPROVED(R.string.posted, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    AUTHORIZED(R.string.authorized, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    DENIED(R.string.denied, R.string.denied, R.drawable.ic_denied, R.color.status_denied),
    PENDING(R.string.processing, R.string.processing, R.drawable.ic_pending, R.color.status_pending),
    /**
     * UNKNOWN shares its icon and color with ACTION_REQUIRED and differs only in its captions.
     */
    UNKNOWN(R.string.unknown, R.string.unknown, R.drawable.ic_warning, R.color.status_action_required),
    ACTION_REQUIRED(R.string.action_required, R.string.action_required, R.drawable.ic_warning, R.color.status_action_required);

    /**
     * Caption shown for the status.
     */
    private final int statusCaption;

    /**
     * Caption shown in the filter menu.
     */
    private final int filterCaption;

    private final int statusIcon;

    private final int stickerColor;

    TransactionStatusStyle(
            int statusCaption,
            int filterCaption,
            int statusIcon,
            int stickerColor
    ) {
        this.statusCaption = statusCaption;
        this.filterCaption = filterCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final int getStatusCaption() { return statusCaption; }

    public final int getFilterCaption() { return filterCaption; }

    public final int getStatusIcon() { return statusIcon; }

    public final int getStickerColor() { return stickerColor; }

    /**
     * A static resolver instance. resolve is itself static, so it can also be called through the
     * class.
     */
    public static final StatusResolver Companion = new StatusResolver();

    /**
     * Resolves the style from the claim status, falling back to the transaction status
     * when the claim status gives none.
     */
    public static final class StatusResolver {

        public static TransactionStatusStyle resolve (
                TransactionStatus status,
                FXClaimStatusEnum fxClaimStatus ) {

            // UNKNOWN also serves as the "not yet decided" marker, and that is what passes control
            // on to the transaction status.
            TransactionStatusStyle sysCardStyle = TransactionStatusStyle.UNKNOWN;

            // A null fxClaimStatus passes this test and then throws in the switch, so NONE must be
            // passed when there is no claim. Claim statuses not listed below leave the style
            // UNKNOWN.
            if (fxClaimStatus != FXClaimStatusEnum.NONE)
                switch (fxClaimStatus) {
                    case PAID:
                    case APPROVED:
                    case APPLIED_TO_DEDUCTIBLE:
                    case REVERSED:
                    case OVERPAID:
                    case PARTIALLY_PAID:
                    case PARTIALLY_APPROVED:
                        sysCardStyle = APPROVED; break;
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        sysCardStyle = PENDING; break;
                    case DENIED:
                        sysCardStyle = DENIED; break;
                }

            // For example, a DENIED claim status gives DENIED whatever the transaction status is.
            // NONE with AUTHORIZED gives AUTHORIZED, and NONE with a status missing from this
            // switch stays UNKNOWN. A null status throws here.
            if (sysCardStyle == UNKNOWN) {
                switch (status) {
                    case APPROVED:
                    case POSTED:
                    case ONHOLD:
                    case OFFSET:
                    case RESOLVED:
                    case RESOLVED_EMPLOYEE_PAY:
                    case DEDUCTIBLE:
                    case PAID:
                    case APPLIED_TO_DEDUCTIBLE:
                    case OVERPAID:
                    case PARTIALLY_APPROVED:
                    case PARTIALLY_PAID:
                    case REVERSED:
                        sysCardStyle = APPROVED; break;
                    case PENDING:
                    case PROCESSING:
                    case NEW:
                    case INSUFFICIENT:
                    case INSUFFICIENT_DOCUMENTATION:
                    case INELIGIBLE:
                    case PENDED:
                    case ELIGIBLE_FOR_REIMBURSEMENT:
                        sysCardStyle = PENDING; break;
                    // OVERPAYMENT is shown as denied, while OVERPAID above is shown as approved.
                    case DENIED:
                    case INELIGIBLE_PARTIALLY_OFFSET:
                    case OVERPAYMENT:
                        sysCardStyle = DENIED; break;
                    case AUTHORIZED:
                        sysCardStyle = AUTHORIZED; break;
                }
            }

            return sysCardStyle;
        }
    }
}

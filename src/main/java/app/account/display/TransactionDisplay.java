package app.account.display;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;
import com.zenrador.fismobile.repository.model.transaction.TransactionType;
import com.tds.fismobile.R;

import errors.UnmatchedEnumException;
import formatting.ModuleInfoFactory;
import transactions.ui.TransactionStatusStyle;

import java.util.Locale;
import java.util.Objects;

/**
 * Transaction display helpers for the list row and the detail header.
 */
public final class TransactionDisplay {

    /** Balance due when there is one, else the amount when there is no FX claim status,
     *  else the eligible amount. */
    public static double displayAmount(@NonNull Transaction transaction) {
        // A balance due takes priority over both the amount and the eligible amount.
        if (transaction.getHasBalanceDue()) {
            return transaction.getBalanceDue();
        } else if (FXClaimStatusEnum.NONE == transaction.getFxClaimStatusEnum()) {
            return transaction.getAmount();
        } else {
            return transaction.getEligibleAmount();
        }
    }

    /**
     * Transaction status text for the list row / header. A balance due always shows
     * ACTION_REQUIRED; FX transactions show their FX claim status; transactions with an
     * overdraft distribution amount show the overdraft or contribution reversal label;
     * everything else shows the formatted server status text.
     */
    @NonNull
    public static String describeStatus(@NonNull Transaction transaction, @NonNull Context context) {
        // A balance due short-circuits every other rule, matching toDisplayStatus.
        if (transaction.getHasBalanceDue()) {
            return context.getString(TransactionStatusStyle.ACTION_REQUIRED.getStatusCaption());
        }

        String label;
        // No claim type is ever set, so the BILLPAY and CLAIMS checks never match.
        if (Objects.equals(null, "BILLPAY")) {
            label = ModuleInfoFactory.formatStatus(transaction.getStatusText());
        } else if (transaction.isFX()) {
            int labelRes;
            // Every FX claim status has a label; a null status throws a NullPointerException on
            // the switch instead of reaching default.
            switch (transaction.getFxClaimStatusEnum()) {
                case NONE:
                    labelRes = R.string.fx_claim_status_none;
                    break;
                case PAID:
                    labelRes = R.string.fx_claim_status_paid;
                    break;
                case APPROVED:
                    labelRes = R.string.fx_claim_status_approved;
                    break;
                case APPLIED_TO_DEDUCTIBLE:
                    labelRes = R.string.fx_claim_status_applied_to_deductible;
                    break;
                case DENIED:
                    labelRes = R.string.fx_claim_status_denied;
                    break;
                case ELIGIBLE_FOR_REIMBURSEMENT:
                    labelRes = R.string.fx_claim_status_eligible_for_reimbursement;
                    break;
                case REVERSED:
                    labelRes = R.string.fx_claim_status_reversed;
                    break;
                case OVERPAID:
                    labelRes = R.string.fx_claim_status_overpaid;
                    break;
                case PARTIALLY_PAID:
                    labelRes = R.string.fx_claim_status_partially_paid;
                    break;
                case PARTIALLY_APPROVED:
                    labelRes = R.string.fx_claim_status_partially_approved;
                    break;
                case PAID_OUT_OF_POCKET:
                    labelRes = R.string.fx_claim_status_paid_out_of_pocket;
                    break;
                default:
                    throw new UnmatchedEnumException(0);
            }
            label = context.getString(labelRes);
        } else if (Objects.equals("CLAIMS", null)) {
            label = context.getString(toDisplayStatus(transaction).getStatusCaption());
        } else if (transaction.getTxnOverDistAmt() > 0.0) {
            // Case-insensitive match against the CARD constant name, e.g. "card" counts; a null
            // type throws.
            if (transaction.getType().toUpperCase(Locale.ROOT).equals(TransactionType.CARD.name())) {
                label = context.getString(R.string.fx_claim_status_overdraft_distribution);
            } else {
                label = context.getString(R.string.fx_claim_status_Contribution_reversal);
            }
        } else {
            label = ModuleInfoFactory.formatStatus(transaction.getStatusText());
        }
        return label;
    }

    /**
     * UI display status for this transaction: a balance due overrides the claim status to
     * ACTION_REQUIRED; otherwise the style is resolved from the status and the FX claim status.
     */
    @NonNull
    public static TransactionStatusStyle toDisplayStatus(@NonNull Transaction transaction) {
        // Same balance-due precedence as describeStatus, so the style and the caption agree.
        if (transaction.getHasBalanceDue()) {
            return TransactionStatusStyle.ACTION_REQUIRED;
        }
        return TransactionStatusStyle.Companion.resolve(transaction.getStatus(), transaction.getFxClaimStatusEnum());
    }

    /**
     * A receipt may be attached to any non-FX transaction that is either
     * {@link TransactionStatus#PENDED} or flagged as allowing a receipt upload.
     */
    public static boolean isReceiptUploadable(@NonNull Transaction transaction) {
        // FX transactions are never uploadable, whatever their status or upload flag.
        return !transaction.isFX()
                && (transaction.getStatus() == TransactionStatus.PENDED || transaction.getCanUploadReceipt());
    }

    private TransactionDisplay() {}
}

/*
 * Enumerates the nine actions the account activity screens offer. Each pairs a title resource id
 * with an icon resource id, and the getters return them unchanged. Handlers compare and switch on
 * these constants directly.
 */
package accountactivity2;

import com.tds.fismobile.R;

/**
 * Account activity actions
 */
public enum AccountActivityAction {
    FILTER_ACTIVITY(R.string.account_activity_filter_activity, R.drawable.ic_filter),
    PAY_CLAIM(R.string.account_activity_pay_claim, R.drawable.ic_bill_pay),
    HISTORICAL_ACTIVITY(R.string.account_activity_historical_acc_activity, R.drawable.ic_historical_hsa_activity),
    SCHEDULED_PAYMENTS(R.string.account_activity_scheduled_payments, R.drawable.ic_scheduled_payments),
    /**
     * Shares its icon with PAY_CLAIM, as UNMARK_AS_PAID does with MARK_AS_PAID, so an icon alone
     * does not identify an action.
     */
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    ADD_RECEIPT(R.string.account_activity_add_receipt, R.drawable.ic_attach_receipt),
    MARK_AS_PAID(R.string.account_activity_mark_as_paid, R.drawable.ic_mark_as_paid),
    UNMARK_AS_PAID(R.string.Unmark_as_paid_title, R.drawable.ic_mark_as_paid),
    MARK_AS_INELIGIBLE(R.string.str_mark_as_ineligible, R.drawable.ic_mark_as_ineligible);

    /** menu entry title */
    private final int titleRes;

    /** menu entry icon */
    private final int iconRes;

    /**
     * Creates a menu action.
     * @param titleRes title as string resource
     * @param iconRes icon as drawable
     */
    AccountActivityAction(int titleRes, int iconRes) {
        // Ids are stored as given; nothing here checks that they are valid.
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}

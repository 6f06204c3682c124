package app.billpay.ui;

import com.tds.fismobile.R;

/**
 * Each action pairs a title string with an icon; the constructor takes title first, then icon.
 */
public enum BillPayAction {
    FILTER_ACTIVITY(R.string.accounts_bill_pay_list_filter, R.drawable.ic_filter),
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    CANCEL_BILL_PAY(R.string.accounts_bill_pay_list_cancel, R.drawable.ic_attach_receipt);
    
    private final int iconRes;
    private final int titleRes;

    BillPayAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}

/*
 * Renders one account as a list row. setAccount stores the account and calls updateViews, which
 * fills the name, the plan dates or partner status, the balance texts, the progress bar and the
 * colors through abstract view getters that each subclass supplies. A click on the account layout
 * goes to a ViewClickDispatcher holding this row. notifyAccountClicked hands the stored account to
 * the optional onAccountClicked callback.
 */
package accountlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.display.AccountDisplayKt;
import app.format.DateFormats;
import app.forms.UiExtensionsKt;
import app.repayment.ViewClickDispatcher;

import kotlin.Unit;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

/**
 * Every getter must return a non-null view before setAccount is called, since updateViews uses
 * each one without checks.
 */
public abstract class AccountItemBase extends LinearLayout {

    public abstract TextView getCurrentBalance();

    public abstract TextView getStartInfoRow0();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public abstract TextView getAccountItemName();

    public abstract TextView getAccountPlanDates();

    public abstract TextView getAccountProductPartnerStatus();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract View getAccountLayout();

    /**
     * Optional; when null, notifyAccountClicked does nothing.
     */
    public kotlin.jvm.functions.Function1<? super Account, Unit> onAccountClicked;

    public Account accountField;

    public final kotlin.jvm.functions.Function1<Account, Unit> getOnAccountClicked() {
        // The field is declared with a wildcard parameter, so it is cast to the exact Function1
        // type for callers.
        return (kotlin.jvm.functions.Function1<Account, Unit>) onAccountClicked;
    }

    public final void setOnAccountClicked(kotlin.jvm.functions.Function1<? super Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
    }

    public final Account getAccount() {
        return accountField;
    }

    public final void setAccount(Account account) {
        this.accountField = account;
        // Setting the account always re-renders, even for the same account; passing null leaves
        // the old content on screen.
        updateViews();
    }

    @SuppressLint("SetTextI18n")
    public void updateViews() {
        if (accountField != null) {
            Account account = accountField;

            getAccountItemName().setText(account.getDisplayHeader());

            // Either the plan date range or the partner status is shown, never both; the dates
            // branch always hides the status view.
            if (AccountDisplayKt.isDeadlineChartShown(account)) {

                String startText = DateFormats.formatShortDate(account.getPlanStartDate());
                String endText = DateFormats.formatShortDate(account.getPlanEndDate());
                UiExtensionsKt.show(getAccountPlanDates());
                UiExtensionsKt.hide(getAccountProductPartnerStatus());

                // A missing date becomes an empty side, so an account with no end date shows the
                // start text followed by " - ".
                getAccountPlanDates().setText(
                        (startText != null ? startText : "") + " - " + (endText != null ? endText : ""));
            } else {
                UiExtensionsKt.hide(getAccountPlanDates());

                if (account.isHSA()) {
                    String label = UiExtensionsKt.statusLabel(ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus()));
                    UiExtensionsKt.show(getAccountProductPartnerStatus());
                    getAccountProductPartnerStatus().setText(label);
                } else {
                    UiExtensionsKt.hide(getAccountProductPartnerStatus());
                }
            }

            // When the account has no balance field, the view is set to GONE and keeps its old
            // text.
            getCurrentBalance().setVisibility(AccountDisplayKt.hasBalanceDisplayField(account) ? View.VISIBLE : View.GONE);
            if (AccountDisplayKt.hasBalanceDisplayField(account)) {
                UiExtensionsKt.setBalanceText(getCurrentBalance(), AccountDisplayKt.getCurrentBalanceInfo(account));
            }
            UiExtensionsKt.setBalanceText(getStartInfoRow0(), AccountDisplayKt.getSecondaryBalanceInfo(account));
            UiExtensionsKt.setBalanceText(getEndInfoRow0(), AccountDisplayKt.getAllocationBalanceInfo(account));

            // areEqual against TRUE treats a null flag the same as false.
            if (kotlin.jvm.internal.Intrinsics.areEqual(account.getIsEmprPlanMonthlyLimit(), Boolean.TRUE)) {
                // This block reads the end row text that was just set from
                // getAllocationBalanceInfo, so it must stay after that call. The row is hidden
                // only if an activity is found and the text contains the annual election string
                // (case-sensitive); otherwise its visibility is unchanged.
                Context context = UiExtensionsKt.findActivity(this);
                boolean isWarning = false;
                if (context != null) {
                    CharSequence annualElection = context.getText(R.string.accounts_annual_election);
                    if (annualElection != null) {
                        TextView endInfoRow0 = getEndInfoRow0();
                        CharSequence endInfoText = endInfoRow0 != null ? endInfoRow0.getText() : null;
                        Boolean containsElection = endInfoText != null ? kotlin.text.StringsKt.contains(endInfoText, annualElection, false) : null;
                        isWarning = kotlin.jvm.internal.Intrinsics.areEqual(containsElection, Boolean.TRUE);
                    }
                }

                if (isWarning) {
                    UiExtensionsKt.setVisibleOrGone(getEndInfoRow0(), false);
                }
            }

            UiExtensionsKt.setBalanceText(getInfoRowExtra(), AccountDisplayKt.getInvestmentBalance(account));

            // Visibility and ratio are decided separately: when getBalancePair returns null, the
            // bar keeps whatever ratio it had before.
            getBalanceProgress().setVisibility(AccountDisplayKt.hasAnyBalanceInfo(account) ? View.VISIBLE : View.GONE);
            kotlin.Pair<Number, Number> balancePair = AccountDisplayKt.getBalancePair(account);
            if (balancePair != null) {
                UiExtensionsKt.setProgressRatio(getBalanceProgress(), balancePair);
            }
            // The name and plan dates share the color resource from getBalanceColor, resolved
            // against this view's context.
            getAccountItemName().setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), AccountDisplayKt.getBalanceColor(account)));
            getAccountPlanDates().setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), AccountDisplayKt.getBalanceColor(account)));

            // Dormant accounts get a separate progress drawable; if the lookup returns null, the
            // current drawable stays.
            Drawable drawable = account.isDormant() ? androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.progress_bar_dormant) : androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.progress_bar);
            if (drawable != null) {
                getBalanceProgress().setProgressDrawable(drawable);
            }

            // A new listener is created on each update and replaces any earlier one on the account
            // layout.
            getAccountLayout().setOnClickListener(new ViewClickDispatcher(0x1A, this));
        }
    }

    /**
     * Creates no child views; the subclass must build the views its getters return before any
     * account is bound.
     */
    protected AccountItemBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Shows or hides the row's actions; rows without actions have nothing to toggle. */
    public void toggleActions() {
    }

    public void notifyAccountClicked() {
        // Copied to a local so the null check and the call use the same callback; the account
        // passed is null if none was set.
        kotlin.jvm.functions.Function1<? super Account, Unit> onAccountClicked = this.onAccountClicked;
        if (onAccountClicked != null) {
            onAccountClicked.invoke(accountField);
        }
    }
}

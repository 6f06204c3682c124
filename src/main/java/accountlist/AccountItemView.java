/*
 * An expandable account card. The header views come from an included progress layout and are
 * handed to AccountItemBase through getter overrides, while an action list below is rebuilt from
 * the bound account. updateViews clears that list and refills it with one AccountActionItemView
 * per allowed action, chosen from account flags and the profile's reimbursement settings. An arrow
 * icon toggles the list, and toggleActions and setCollapsed keep the list's visibility and the
 * arrow drawable in step. onActionHandler must be stored through its setter before it is read, or
 * the getter throws.
 */
package accountlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.ClickHandler;
import app.databinding.ImageRowBinding;
import app.databinding.OutlineProgressLayoutBinding;
import app.forms.UiExtensionsKt;
import app.profile.coroutines.ProfileViewModel;
import app.repayment.ViewClickDispatcher;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.InvestSolutionState;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountItemView extends AccountItemBase {
    public static final int NO_VALUE;
    /**
     * Root binding: rootLayout holds the action rows, iconView is the expand/collapse arrow, and
     * itemBinding is the included header layout.
     */
    public final ImageRowBinding binding;
    public final TextView currentBalance;
    /**
     * May be null; updateViews then treats the profile as having no reimbursement methods, so no
     * connected-cash action is added.
     */
    public final ProfileViewModel profile;
    /**
     * Stays null until setOnActionHandler runs; getOnActionHandler throws rather than return null.
     */
    public Function2<? super Account, ? super AccountAction, Unit> onActionHandler;
    public final LinearLayout accountLayout;
    public final TextView accountItemName;
    public final TextView accountPlanDates;
    public final TextView accountProductPartnerStatus;
    public final OutlineProgressBar balanceProgress;
    public final TextView endInfoRow0;
    public final TextView infoRowExtra;
    public final TextView startInfoRow0;

    static {
        NO_VALUE = 0;
    }

    public AccountItemView(Context context, ProfileViewModel profileViewModel) {
        super(context, null, 0, 0);
        this.profile = profileViewModel;
        ImageRowBinding inflated = ImageRowBinding.inflate(LayoutInflater.from(context), this, true);
        View view = inflated.itemBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(view, "it.included.accountLayout");
        // Only the bottom padding of the header content is set to zero; the other three sides keep
        // their layout values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        this.binding = inflated;
        // Each header view is taken from the included layout once and kept in a final field, so
        // the base-class getters return the same instances on every call.
        OutlineProgressLayoutBinding outlineProgressLayoutBinding = this.binding.itemBinding;
        TextView textView = outlineProgressLayoutBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.included.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = outlineProgressLayoutBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.included.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = outlineProgressLayoutBinding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.included.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = outlineProgressLayoutBinding.hintText;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.included.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = outlineProgressLayoutBinding.footerText;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.included.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = outlineProgressLayoutBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.included.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = outlineProgressLayoutBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(outlineProgressBar, "binding.included.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout = outlineProgressLayoutBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.included.accountLayout");
        this.accountLayout = linearLayout;
        TextView textView7 = outlineProgressLayoutBinding.amountText;
        Intrinsics.checkNotNullExpressionValue(textView7, "binding.included.accountProductPartnerStatus");
        this.accountProductPartnerStatus = textView7;
    }

    /**
     * Builds one action row. Its label comes from the action's string resource, which also decides
     * whether the row's image shows. The row is appended at the end of rootLayout, so call order
     * sets display order, and its click is wrapped in a ClickHandler carrying this item view and
     * the action.
     */
    public static void addAction(AccountItemView accountItemView, AccountAction accountAction) {
        Context context = accountItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AccountActionItemView accountActionItemView = new AccountActionItemView(context);
        accountActionItemView.setLabel(accountAction.getResId());
        accountItemView.binding.rootLayout.addView(accountActionItemView);
        accountActionItemView.setOnClickListener(new ClickHandler(1, accountItemView, accountAction, null));
    }

    @Override // accountlist.AccountItemBase
    @SuppressLint({"SetTextI18n"})
    public final void updateViews() {
        Account account = this.getAccount();
        // Without an account nothing is updated, not even the base-class views.
        if (account != null) {
            AccountItemView accountItemView = this;
            super.updateViews();
            ImageRowBinding imageRowBinding = accountItemView.binding;
            // The list is cleared first because updateViews may run more than once for the same
            // view; without this, each call would append a second copy of every action.
            imageRowBinding.rootLayout.removeAllViews();
            // Fixed order: details come first, then the HSA-only block, then transactions. For
            // example, an HSA account with investment state DRIVE, no advance eligibility, no
            // auto-pay or auto-reimbursement, no high-yield flags and no plan dates gets details,
            // contributions, investments web portal, transactions, tax form and HSA statements.
            addAction(accountItemView, AccountAction.DETAILS);
            if (account.isHSA()) {
                addAction(accountItemView, AccountAction.CONTRIBUTIONS);
                if (account.isInvestmentAvailable()) {
                    InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                    // Only the DEVENIR and DRIVE states add an investment action, and each adds a
                    // different one; every other state adds none.
                    switch (investmentSolutionState) {
                        case DEVENIR:
                            addAction(accountItemView, AccountAction.INVESTMENTS);
                            break;
                        case DRIVE:
                            addAction(accountItemView, AccountAction.INVESTMENTS_WEB_PORTAL);
                            break;
                        default:
                            break;
                    }
                }
                if (account.isHSAAdvanceEligible()) {
                    addAction(accountItemView, AccountAction.HSA_ADVANCE);
                }
            }
            addAction(accountItemView, AccountAction.TRANSACTIONS);
            ProfileViewModel profileViewModel = accountItemView.profile;
            // A null profile view model gives an empty list, so contains is false below and the
            // connected-cash step is skipped.
            List reimbursementMethods = profileViewModel != null ? profileViewModel.getReimbursementMethods() : EmptyList.INSTANCE;
            ReimbursementMethod reimbursementMethod = ReimbursementMethod.CARD;
            if (reimbursementMethods.contains(reimbursementMethod)) {
                ProfileUser profileUser;
                ReimbursementMethod reimbursementMethod2;
                // The user's chosen method is read only when both the view model and its
                // profileUser exist; otherwise it stays null.
                if (profileViewModel != null && (profileUser = profileViewModel.profileUser) != null) {
                    reimbursementMethod2 = profileUser.getReimbursementMethod();
                } else {
                    reimbursementMethod2 = null;
                }
                // Connected cash is offered when card reimbursement is available but the user
                // currently uses some other, non-null method. A user on CARD, or with no method
                // set, gets no such action. A non-null method here implies that profileViewModel
                // and profileUser are both non-null, so the second read cannot hit null.
                if (reimbursementMethod2 != null && profileViewModel.profileUser.getReimbursementMethod() != reimbursementMethod) {
                    addAction(accountItemView, AccountAction.CONNECTED_CASH);
                }
            }
            if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
                addAction(accountItemView, AccountAction.PREFERENCES);
            }
            if (account.getFenlaRioEligibility() || account.getFenlaRioOptIn()) {
                addAction(accountItemView, AccountAction.HIGH_YIELD);
            }
            // Beneficiaries need an HSA or VEBA account with both a plan start date and a plan end
            // date; if either date is missing, the action is left out.
            if ((account.isHSA() || account.isVEBA()) && account.getPlanStartDate() != null && account.getPlanEndDate() != null) {
                addAction(accountItemView, AccountAction.VIEW_BENEFICIARIES);
            }
            if (account.isHSA()) {
                addAction(accountItemView, AccountAction.TAX_FORM);
            }
            if (account.isHSA()) {
                addAction(accountItemView, AccountAction.HSA_STATEMENTS);
            }
            // 4 is INVISIBLE, which hides the arrow but keeps its space, and 0 shows it. The
            // arrow's click listener is set again on every update.
            accountItemView.binding.iconView.setVisibility(accountItemView.binding.rootLayout.getChildCount() == 0 ? 4 : 0);
            accountItemView.binding.iconView.setOnClickListener(new ViewClickDispatcher(25, accountItemView));
        }
    }

    public final ImageRowBinding getBinding() {
        return this.binding;
    }

    /**
     * Each getter override hands AccountItemBase one of the header views cached in the
     * constructor.
     */
    @Override // accountlist.AccountItemBase
    public TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override // accountlist.AccountItemBase
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override // accountlist.AccountItemBase
    public TextView getAccountProductPartnerStatus() {
        return this.accountProductPartnerStatus;
    }

    @Override // accountlist.AccountItemBase
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    @Override // accountlist.AccountItemBase
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    @Override // accountlist.AccountItemBase
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override // accountlist.AccountItemBase
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override // accountlist.AccountItemBase
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    /**
     * Throws UninitializedPropertyAccessException if no handler has been set. The unchecked cast
     * narrows the stored wildcard type for callers.
     */
    public final Function2<Account, AccountAction, Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, Unit> function2 = this.onActionHandler;
        if (function2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
            throw null;
        }
        return (Function2<Account, AccountAction, Unit>) function2;
    }

    @Override // accountlist.AccountItemBase
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    /**
     * true hides the actions with GONE, so they take no space, and shows the down arrow; false
     * shows the actions with the up arrow. toggleActions uses the same pairing.
     */
    public final void setCollapsed(boolean z) {
        LinearLayout linearLayout = this.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.actionsLayout");
        boolean z2 = false;
        UiExtensionsKt.setVisibleOrGone(linearLayout, !z);
        ImageView imageView = this.binding.iconView;
        if (z) {
            z2 = true;
        }
        imageView.setImageResource(z2 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onActionHandler = function2;
    }

    @Override // accountlist.AccountItemBase
    public final void toggleActions() {
        // The base class's toggle runs before the local list and arrow change.
        super.toggleActions();
        ImageView imageView = this.binding.iconView;
        LinearLayout linearLayout = this.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.actionsLayout");
        int i2 = 1;
        // Flips between VISIBLE (0) and GONE (8). The new visibility is then read back so the
        // arrow matches it: up when the list is now shown, down when it is hidden.
        linearLayout.setVisibility(linearLayout.getVisibility() == 0 ? 8 : 0);
        if (linearLayout.getVisibility() != 0) {
            i2 = 0;
        }
        imageView.setImageResource(i2 != 0 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }
}

package app.billpay.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.account.display.ProfileFormatter;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.BaseEvent;
import app.analytics.ControlEvent;
import app.billpay.ButtonViewModel;
import app.databinding.PaymentFormBinding;
import app.forms.UiExtensionsKt;
import app.startup.Logger;
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves three fragments; kind picks the handling (0 withdrawal account, 1
 * contribution year, any other value online repayment).
 */
public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final Fragment fragment;
    public final int kind;

    /**
     * The fragment must be the type that kind expects, or the cast in onCheckedChanged fails.
     */
    public RadioChangeListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View view = null;
        int listenerKind = this.kind;
        Fragment fragment = this.fragment;
        switch (listenerKind) {
            case 0:
                EditWithdrawalAccountFragment editWithdrawalAccountFragment = (EditWithdrawalAccountFragment) fragment;
                int unsetIndex = EditWithdrawalAccountFragment.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(editWithdrawalAccountFragment, "this$0");
                AnalyticsTracker tracker = UiExtensionsKt.requireBaseActivityFromFragment(editWithdrawalAccountFragment).getAnalyticsTracker();
                ControlEvent controlEvent = AnalyticsEvents.ACCOUNT_TYPE_SELECTED;
                // Reads the account type from the view model state, not from the checked button.
                AccountType accountType = editWithdrawalAccountFragment.getAccountViewModel().state.accountType.get();
                Integer withdrawalAccountLabelRes = null;
                if (accountType != null) {
                    withdrawalAccountLabelRes = ProfileFormatter.withdrawalAccountLabelRes(accountType);
                }
                // Throws when no account type is set, since the event needs its label.
                Intrinsics.checkNotNull(withdrawalAccountLabelRes);
                tracker.track(controlEvent, new BaseEvent(editWithdrawalAccountFragment.getString(withdrawalAccountLabelRes.intValue()), null, 2));
                return;
            case 1:
                MakeContributionFragment makeContributionFragment = (MakeContributionFragment) fragment;
                Intrinsics.checkNotNullParameter(makeContributionFragment, "this$0");
                // The summary is updated before tracking, so it reflects the new year even if
                // tracking fails.
                makeContributionFragment.updateContributionSummary();
                AnalyticsTracker contributionTracker = UiExtensionsKt.requireBaseActivityFromFragment(makeContributionFragment).getAnalyticsTracker();
                ControlEvent controlEvent2 = AnalyticsEvents.HSA_CONTRIBUTION_YEAR_SELECTED;
                // Assumes the checked button carries a tag; a button without one throws here.
                String tag = ((RadioButton) radioGroup.findViewById(checkedId)).getTag().toString();
                contributionTracker.track(controlEvent2, new BaseEvent(tag, null, 2));
                return;
            default:
                NorveLioPayFragment norveLioPayFragment = (NorveLioPayFragment) fragment;
                int initialIndex = NorveLioPayFragment.initialIndex;
                Intrinsics.checkNotNullParameter(norveLioPayFragment, "this$0");
                // The two repayment modes show one layout and hide the other.
                switch (checkedId) {
                    case R.id.repay_by_amount:
                        PaymentFormBinding paymentFormBinding = norveLioPayFragment.binding;
                        View hiddenView = null;
                        // The binding may be null once the view is gone, so each access is
                        // guarded.
                        if (paymentFormBinding != null) {
                            hiddenView = paymentFormBinding.rootLayout;
                        }
                        if (hiddenView != null) {
                            hiddenView.setVisibility(View.GONE);
                        }
                        PaymentFormBinding paymentFormBinding2 = norveLioPayFragment.binding;
                        if (paymentFormBinding2 != null) {
                            view = paymentFormBinding2.contentLayout;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            break;
                        }
                        break;
                    case R.id.repay_by_transaction:
                        PaymentFormBinding paymentFormBinding3 = norveLioPayFragment.binding;
                        View hiddenView2 = null;
                        if (paymentFormBinding3 != null) {
                            hiddenView2 = paymentFormBinding3.contentLayout;
                        }
                        if (hiddenView2 != null) {
                            hiddenView2.setVisibility(View.GONE);
                        }
                        PaymentFormBinding paymentFormBinding4 = norveLioPayFragment.binding;
                        if (paymentFormBinding4 != null) {
                            view = paymentFormBinding4.rootLayout;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            break;
                        }
                        break;
                    default:
                        // Unknown ids are only logged and skip the subtitle update.
                        Logger.logMessage(norveLioPayFragment, "Unknown radio button id " + checkedId);
                        return;
                }
                // Runs only after one of the two known buttons switched the layouts.
                norveLioPayFragment.updateSubtitle();
                return;
        }
    }
}

/*
 * Receives the prompt answer as a numeric index. For index 1 it sets a static flag on the details
 * fragment class, formats the item's settlement date as year-month-day text, and launches an
 * adjudication coroutine through the details view model. It then clears the menu entries for every
 * index.
 */
package accountactivity2;

import androidx.lifecycle.ViewModelKt;
import app.databinding.AccountActivityBinding2;
import app.viewmodel.account.AdjudicateCardCoroutine;
import app.viewmodel.account.FilteredAccountsViewModel;

import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the answer to the mark-as-ineligible prompt of the activity details screen; index 1 (Yes)
 * sends the request, and either answer leaves the menu entry unselected.
 */
public final class SettlementDateLambda extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public SettlementDateLambda(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountActivityDetailsFragment fragment = this.fragment;
        // Any index other than 1 skips the request and only clears the menu.
        if (((Number) obj).intValue() == 1) {
            // This is a static field, so it is shared by every details fragment instance; it is
            // set before the request starts.
            AccountActivityDetailsFragment.showIneligibleDialog = true;
            FilteredAccountsViewModel viewModel = fragment.getDetailsViewModel();
            AccountActivityItem item = fragment.getAccountViewModel().accountActivityItem;
            // The item comes from the account view model, while the request goes through the
            // details view model; a null item throws here.
            Intrinsics.checkNotNullParameter(item, "accountActivityItem");
            Date settlementDate = item.getSettlementDate();
            // A missing settlement date is passed on as null rather than failing; otherwise the
            // shared year-month-day formatter turns it into text.
            String settlementDateText = settlementDate != null
                    ? MoshiMicrosoftDateConverter.Companion.getYYYY_MM_DD_FORMATTER().format(settlementDate) : null;
            // Runs in the details view model's scope, so the request continues after this callback
            // returns and is cancelled only with that view model.
            viewModel.resetEvent.launch(ViewModelKt.getViewModelScope(viewModel),
                    new AdjudicateCardCoroutine(viewModel, item, settlementDateText, null));
        }
        AccountActivityBinding2 binding = fragment.binding;
        // A null binding or null menu view skips the clearing without throwing, and the request
        // above still goes out.
        if (binding != null) {
            HorizontalMenuView menuView = binding.menuView;
            if (menuView != null) {
                menuView.clearMenuItems();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the answer from the mark-as-ineligible dialog. Answer 1 sets the static
 * showIneligibleDialog flag on AccountActivityDetailsFragment and starts the card adjudication
 * coroutine through the details view model's refresh state. After that, the horizontal menu is
 * cleared whatever the answer was.
 */
package transactions.ui;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import app.databinding.TransactionDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import transaction.AdjudicateCardCoroutine;
import transaction.TransactionDetailViewModel;

public final class RefreshMenuAction extends Lambda implements Function1 {
  public final TransactionDetailsFragment fragment;

  public RefreshMenuAction(TransactionDetailsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object object) {
    TransactionDetailsFragment fragment = this.fragment;
    // Any value other than 1 leaves state and request untouched.
    if (((Number) object).intValue() == 1) {
      // The flag is static, so every instance of that fragment class shares it, and it outlives
      // this callback.
      AccountActivityDetailsFragment.showIneligibleDialog = true;
      TransactionDetailViewModel viewModel = fragment.getDetailsViewModel();
      // The adjudication is bound to the view model's scope, not to this fragment's view.
      viewModel.refreshState.launchInScope(ViewModelKt.getViewModelScope(viewModel), new AdjudicateCardCoroutine(viewModel));
    }
    // A null binding or menu view means there is no view to clear, and this step is then skipped.
    TransactionDetailBinding binding = fragment.getBinding();
    if (binding != null) {
      HorizontalMenuView menuView = binding.menuView;
      if (menuView != null) {
        // Either answer leaves the entry unselected, so the next tap asks again.
        menuView.clearMenuItems();
      }
    }
    return Unit.INSTANCE;
  }
}

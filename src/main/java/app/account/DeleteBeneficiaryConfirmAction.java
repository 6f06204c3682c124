/*
 * Callback for the delete-confirmation dialog built by DeleteBeneficiaryAction. On button index 1
 * it launches DeleteBeneficiaryCoroutine for the fragment's account and the captured beneficiary,
 * in the view model's coroutine scope through the view model's refreshTrigger. Any other index,
 * including cancel at 0, does nothing.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import app.viewmodel.account.DeleteBeneficiaryCoroutine;
import app.viewmodel.account.ViewBeneficiariesViewModel;

public final class DeleteBeneficiaryConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public DeleteBeneficiaryConfirmAction(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Number) o).intValue() == 1) {
            int i10 = ViewBeneficiariesFragment.UNSET_INDEX;
            ViewBeneficiariesFragment fragment = this.this$0;
            ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
            Account account = fragment.getAccount();
            // The account and beneficiary are checked for null before launching, so a missing
            // value throws here and no coroutine starts.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
            ViewBeneficiaries beneficiary = this.$beneficiary;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beneficiary, "beneficiary");
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            DeleteBeneficiaryCoroutine block = new DeleteBeneficiaryCoroutine(viewModel, account, beneficiary, null);
            viewModel.refreshTrigger.launch(scope, block);
        }
        return kotlin.Unit.INSTANCE;
    }
}

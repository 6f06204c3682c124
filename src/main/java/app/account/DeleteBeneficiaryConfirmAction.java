package app.account;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import app.viewmodel.account.DeleteBeneficiaryCoroutine;
import app.viewmodel.account.ViewBeneficiariesViewModel;

/**
 * Callback for the delete-confirmation dialog, which receives the index of the button that was
 * pressed.
 */
public final class DeleteBeneficiaryConfirmAction extends nf.j_2 implements mf.l_2 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public DeleteBeneficiaryConfirmAction(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object m(Object o) {
        // Only button 1 (Delete) acts; Cancel (0) does nothing.
        if (((Number) o).intValue() == 1) {
            int i10 = ViewBeneficiariesFragment.UNSET_INDEX;
            ViewBeneficiariesFragment fragment = this.this$0;
            ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
            Account account = fragment.getAccount();
            nf.i_2.f(account, "account");
            ViewBeneficiaries beneficiary = this.$beneficiary;
            nf.i_2.f(beneficiary, "beneficiary");
            kotlinx.coroutines.z_2 scope = z8.j8_2.m(viewModel);
            DeleteBeneficiaryCoroutine block = new DeleteBeneficiaryCoroutine(viewModel, account, beneficiary, null);
            // The delete runs in the view model's scope through refreshTrigger, so it outlives
            // this dialog callback.
            viewModel.refreshTrigger.launch(scope, block);
        }
        return bf.q_2.a;
    }
}

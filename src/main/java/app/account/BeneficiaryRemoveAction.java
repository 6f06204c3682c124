/*
 * Runs when an option is picked for a beneficiary row, with the chosen index arriving as a Number.
 * Index 0 opens the add-beneficiary screen to edit that beneficiary, with the account and
 * beneficiary packed by AddBeneficiaryFragmentArgs.toBundle. Any other index does nothing, and
 * Unit is always returned.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.tds.fismobile.R;

import app.forms.UiExtensionsKt;

public final class BeneficiaryRemoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public BeneficiaryRemoveAction(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and a null one throws
        // NullPointerException.
        if (((Number) o).intValue() == 0) {
            int i10 = ViewBeneficiariesFragment.UNSET_INDEX;
            ViewBeneficiariesFragment fragment = this.this$0;
            // The flags are set before navigating, so the form opens in dependent, non-primary
            // edit mode.
            fragment.getViewModel().setDependentFlag(true);
            fragment.getViewModel().setPrimaryFlag(false);
            fragment.getViewModel().setAddingBeneficiary(false);
            UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.add_beneficiary_fragment,
                    new AddBeneficiaryFragmentArgs(fragment.getAccount(), this.$beneficiary).toBundle());
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles the option chosen for a beneficiary row, with the index arriving as a Number. Index 0
 * opens the add-beneficiary screen to edit the beneficiary, exactly as BeneficiaryRemoveAction
 * does. Index 1 shows a delete dialog built with AlertDialogFragment and shown by the base
 * activity, and other indexes do nothing. Whether that dialog can actually delete depends on the
 * beneficiary's percentage and on how many beneficiaries of its type the fragment counted in
 * primaryCount and contingentCount.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.tds.fismobile.R;

import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;

public final class DeleteBeneficiaryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewBeneficiariesFragment this$0;
    public final ViewBeneficiaries $beneficiary;

    public DeleteBeneficiaryAction(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.this$0 = viewBeneficiariesFragment;
        this.$beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object o) {
        int choice = ((Number) o).intValue();
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.this$0;
        ViewBeneficiaries beneficiary = this.$beneficiary;
        if (choice != 0) {
            if (choice == 1) {
                int i10 = ViewBeneficiariesFragment.UNSET_INDEX;
                // Percentage must be non-null, or checkNotNull throws a NullPointerException
                // before any dialog appears.
                Integer percentage = beneficiary.getPercentage();
                kotlin.jvm.internal.Intrinsics.checkNotNull(percentage);
                int percentageValue = percentage;
                int i13 = AlertDialogFragment.DEFAULT_POSITION;
                // Whether this is the only beneficiary of its type (1 = primary, 2 = contingent)
                boolean onlyOfType = false;
                // The only-of-type check runs only for a positive percentage. Type 1 with
                // primaryCount exactly 1, or type 2 with contingentCount exactly 1, sets the flag;
                // a null type or count leaves it false.
                if (percentageValue > 0) {
                    Integer beneficiaryTypeCde = beneficiary.getBeneficiaryTypeCde();
                    Integer primaryCount;
                    if (beneficiaryTypeCde == null || beneficiaryTypeCde.intValue() != 1
                            || (primaryCount = viewBeneficiariesFragment.primaryCount) == null
                            || primaryCount.intValue() != 1) {
                        Integer beneficiaryTypeCde1 = beneficiary.getBeneficiaryTypeCde();
                        if (beneficiaryTypeCde1 != null && beneficiaryTypeCde1.intValue() == 2) {
                            Integer contingentCount = viewBeneficiariesFragment.contingentCount;
                            if (contingentCount != null && contingentCount.intValue() == 1) {
                                onlyOfType = true;
                            }
                        }
                    } else {
                        onlyOfType = true;
                    }
                }
                BaseActivity baseActivityFromFragment;
                AlertDialogFragment dialog;
                // A positive percentage blocks deletion unless the beneficiary is the only one of
                // its type. For example, 40 percent with type 1 and primaryCount 3 gets this
                // cancel-only dialog. In contrast, 100 percent with primaryCount 1, or any
                // percentage of 0 or less, gets the delete dialog below.
                if (percentageValue > 0 && !onlyOfType) {
                    // Only a cancel button: the beneficiary cannot be deleted here
                    baseActivityFromFragment = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String message = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc_more_than_zero);
                    String title = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title);
                    String cancel = viewBeneficiariesFragment.getString(R.string.cancel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                    String[] buttons = {cancel};
                    dialog = AlertDialogFragment.Factory.newInstance(message, title, buttons, true, true,
                            AlertDialogFragment.Orientation.HORIZONTAL, null);
                } else {
                    baseActivityFromFragment = UiExtensionsKt.requireBaseActivityFromFragment(viewBeneficiariesFragment);
                    String message = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_desc);
                    String title = viewBeneficiariesFragment.getString(R.string.delete_beneficiary_title);
                    String cancel = viewBeneficiariesFragment.getString(R.string.cancel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                    String delete = viewBeneficiariesFragment.getString(R.string.delete);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(delete, "getString(R.string.delete)");
                    // Delete is the second button, at index 1, which is the index
                    // DeleteBeneficiaryConfirmAction acts on; it ignores cancel at index 0.
                    String[] buttons = {cancel, delete};
                    dialog = AlertDialogFragment.Factory.newInstance(message, title, buttons, true, true,
                            AlertDialogFragment.Orientation.HORIZONTAL,
                            new DeleteBeneficiaryConfirmAction(viewBeneficiariesFragment, beneficiary));
                }
                int i14 = BaseActivity.defaultFlags;
                baseActivityFromFragment.showDialog(dialog, true);
            }
        } else {
            // Edit path: the view model flags are set before navigating, as in
            // BeneficiaryRemoveAction, and the account and beneficiary travel in the bundle as
            // AddBeneficiaryFragmentArgs.
            int i10 = ViewBeneficiariesFragment.UNSET_INDEX;
            viewBeneficiariesFragment.getViewModel().setDependentFlag(true);
            viewBeneficiariesFragment.getViewModel().setPrimaryFlag(false);
            viewBeneficiariesFragment.getViewModel().setAddingBeneficiary(false);
            UiExtensionsKt.navigateIfNotCurrent(viewBeneficiariesFragment, R.id.add_beneficiary_fragment,
                    new AddBeneficiaryFragmentArgs(viewBeneficiariesFragment.getAccount(), beneficiary).toBundle());
        }
        return kotlin.Unit.INSTANCE;
    }
}

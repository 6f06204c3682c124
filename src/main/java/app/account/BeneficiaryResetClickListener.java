/*
 * Two-action click handler for the beneficiaries screen, selected by the action code: 0 toggles
 * the account number's visibility, and every other value resets the section visibility and reloads
 * the list.
 */
package app.account;

import kotlin.collections.EmptyList;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryResetClickListener implements View.OnClickListener {
    public final int action;
    public final ViewBeneficiariesFragment fragment;

    public BeneficiaryResetClickListener(ViewBeneficiariesFragment viewBeneficiariesFragment, int i) {
        this.action = i;
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue;
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
        switch (this.action) {
            case 0:
                defaultValue = ViewBeneficiariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
                viewBeneficiariesFragment.toggleAccountNumberVisibility();
                return;
            default:
                defaultValue = ViewBeneficiariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
                // Primary visibility takes showPrimaryFlag unchanged while contingent takes its
                // negation, the reverse of the pairing in ViewBeneficiariesClickListener's action
                // 0.
                viewBeneficiariesFragment.getViewModel().setPrimaryVisible(viewBeneficiariesFragment.showPrimaryFlag);
                viewBeneficiariesFragment.getViewModel().setContingentVisible(!viewBeneficiariesFragment.showContingentFlag);
                // The adapter list and oldPrimaryBeneficiaries are emptied before
                // reloadBeneficiaries, so no entry from the previous load remains alongside the
                // new data; a null adapter skips only its own part.
                BeneficiariesAdapter beneficiaryAdapter = viewBeneficiariesFragment.getBeneficiaryAdapter();
                if (beneficiaryAdapter != null) {
                    beneficiaryAdapter.beneficiaries = EmptyList.INSTANCE;
                }
                viewBeneficiariesFragment.oldPrimaryBeneficiaries.clear();
                viewBeneficiariesFragment.reloadBeneficiaries();
                return;
        }
    }
}

/*
 * Click listener for SyreVoDeliveryPreferenceFragment with two actions. Code 0 saves the delivery
 * preference for the account held in the static SyreVoFragment.selectedAccount, through the
 * fragment's TaxFormViewModel. Any other code sets the fragment's preference to PAPER. Saving
 * depends on AccountSpinnerListener having set selectedAccount first.
 */
package syrevo;

import android.view.View;

import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.opportunity.TaxFormViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaperAccountClickListener implements View.OnClickListener {
    public final int action;

    public final SyreVoDeliveryPreferenceFragment fragment;

    public PaperAccountClickListener(SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment, int i8) {
        this.action = i8;
        this.fragment = syreVoDeliveryPreferenceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int classInitField = SyreVoDeliveryPreferenceFragment.classInitField;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TaxFormViewModel viewModel = this.fragment.getViewModel();
                Account selectedAccount = SyreVoFragment.selectedAccount;
                // If no spinner selection has happened yet, reading the lateinit field throws
                // UninitializedPropertyAccessException instead of passing null to the view model.
                // The throw null that follows is never reached.
                if (selectedAccount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                }
                // The account saved is whichever one is selected at click time, so changing the
                // spinner on SyreVoFragment changes which account this save applies to.
                viewModel.saveDeliveryPreference(selectedAccount);
                return;
            }
            default: {
                int classInitField = SyreVoDeliveryPreferenceFragment.classInitField;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Every code other than 0 chooses paper delivery.
                this.fragment.setDeliveryPreference(TaxFormType.PAPER);
                return;
            }
        }
    }
}

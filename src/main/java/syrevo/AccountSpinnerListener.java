/*
 * Spinner selection listener for SyreVoFragment that turns the chosen row into an account and
 * loads that account's tax forms. The row index is used directly as an index into
 * fragment.hsaAccounts, so spinner rows must follow that list's order, which
 * AccountsLoadedCallback keeps by building both together. A selection updates the static
 * selectedAccount and the fragment's selectedPosition, then calls updateReassociation and
 * loadTaxForms.
 */
package syrevo;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;
import app.opportunity.TaxFormViewModel;
import app.opportunity.SyreVoDocumentListFetch;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SyreVoFragment fragment;

    public AccountSpinnerListener(SyreVoFragment syreVoFragment) {
        this.fragment = syreVoFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i8, long j8) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        SyreVoFragment fragment = this.fragment;
        ArrayList hsaAccounts = fragment.hsaAccounts;
        // Until the fragment's account list exists, selections are ignored.
        if (hsaAccounts != null) {
            Account previousAccount = SyreVoFragment.selectedAccount;
            Account account = (Account) hsaAccounts.get(i8);
            Intrinsics.checkNotNullParameter(account, "<set-?>");
            // Written to the static field, so the choice is seen by every SyreVoFragment and by
            // the save handler.
            SyreVoFragment.selectedAccount = account;
            // Remembered so that AccountsLoadedCallback can restore this row when it rebuilds the
            // spinner with restoreSelection set.
            fragment.selectedPosition = i8;
            fragment.updateReassociation(SyreVoFragment.Companion.getSelectedAccount());
            TaxFormViewModel viewModel = fragment.getSyreVoViewModel();
            String flexAccountId = SyreVoFragment.Companion.getSelectedAccount().getFlexAccountId();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(flexAccountId, "flexAcctId");
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // Passes the flex account id of the account that was just selected.
            viewModel.loadTaxForms(flexAccountId);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing happens when the selection clears, so the last selected account stays in place.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}

/*
 * Receives a list of accounts and rebuilds SyreVoFragment's HSA spinner from it. It first filters
 * the list through partitionAccounts and clears hsaAccounts and the spinner adapter. Each HSA
 * account then adds its display header to an array and itself to hsaAccounts, in the same order.
 * After each addition the spinner gets a fresh adapter over the headers so far, its selection is
 * set, and a new AccountSpinnerListener is attached. A null list leaves everything unchanged.
 */
package syrevo;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.databinding.ListFilterBinding;
import app.forms.UiExtensionsKt;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SyreVoFragment fragment;

    public AccountsLoadedCallback(SyreVoFragment syreVoFragment) {
        super(1);
        this.fragment = syreVoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // Grows by one header per HSA account through ArraysKt.plus, which returns a new array
            // each time, so every adapter built below sees the headers collected up to that pass.
            Object[] headers = new String[0];
            ArrayList accounts = UiExtensionsKt.partitionAccounts(list);
            SyreVoFragment fragment = this.fragment;
            ArrayList hsaAccounts = fragment.hsaAccounts;
            if (hsaAccounts != null) {
                hsaAccounts.clear();
            }
            ListFilterBinding clearBinding = fragment.binding;
            Spinner clearSpinner = clearBinding != null ? clearBinding.spinner : null;
            if (clearSpinner != null) {
                // Emptied with the stored accounts so no entry outlives them.
                clearSpinner.setAdapter(null);
            }
            // Accounts are visited in the order partitionAccounts returns them, and that becomes
            // the spinner row order that AccountSpinnerListener maps back through hsaAccounts.
            for (Account account : (ArrayList<Account>) accounts) {
                if (account.isHSA()) {
                    headers = ArraysKt.plus(headers, account.getDisplayHeader());
                    ArrayList hsaAccountList = fragment.hsaAccounts;
                    if (hsaAccountList != null) {
                        hsaAccountList.add(account);
                    }
                    ListFilterBinding binding = fragment.binding;
                    if ((binding != null ? binding.spinner : null) != null) {
                        Context context = fragment.getContext();
                        // Without a Context the adapter is null, so the spinner is left without
                        // entries for this pass.
                        ArrayAdapter adapter = context != null
                                ? new ArrayAdapter<>(context, R.layout.spinner_row, headers) : null;
                        ListFilterBinding adapterBinding = fragment.binding;
                        Spinner spinner = adapterBinding != null ? adapterBinding.spinner : null;
                        if (spinner != null) {
                            spinner.setAdapter(adapter);
                        }
                        int length = headers.length;
                        // Select the entry that matches the current account, or restore the saved position
                        for (int i = 0; i < length; i++) {
                            // Looks for the row whose header equals currentAccount's header. With
                            // headers ["A","B"] and current "B", the match is at i = 1; if nothing
                            // matches, the selection is left alone in this pass.
                            if (!Intrinsics.areEqual(((Account) fragment.currentAccount.getValue()).getDisplayHeader(), ((String[]) headers)[i])) {
                                continue;
                            }
                            Integer savedPosition;
                            // When restoreSelection is TRUE and a position is saved, the saved row
                            // wins: saved 0 with a match at 1 selects row 0. Otherwise the
                            // matching row is selected and stored in selectedPosition for a later
                            // restore.
                            if (Intrinsics.areEqual(fragment.restoreSelection, Boolean.TRUE) && (savedPosition = fragment.selectedPosition) != null) {
                                ListFilterBinding selectionBinding = fragment.binding;
                                AdapterView selectionView = selectionBinding != null ? selectionBinding.spinner : null;
                                if (selectionView != null) {
                                    Intrinsics.checkNotNull(savedPosition);
                                    selectionView.setSelection(savedPosition);
                                }
                            } else {
                                ListFilterBinding selectionBinding = fragment.binding;
                                AdapterView selectionView = selectionBinding != null ? selectionBinding.spinner : null;
                                if (selectionView != null) {
                                    selectionView.setSelection(i);
                                }
                                fragment.selectedPosition = i;
                            }
                            break;
                        }
                        ListFilterBinding listenerBinding = fragment.binding;
                        AdapterView view = listenerBinding != null ? listenerBinding.spinner : null;
                        if (view != null) {
                            // Attached after the selection has been set, and each pass replaces
                            // the previous listener with a new one bound to the same fragment.
                            view.setOnItemSelectedListener(new AccountSpinnerListener(fragment));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

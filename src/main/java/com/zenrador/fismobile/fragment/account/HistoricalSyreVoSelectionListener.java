/*
 * Spinner listener for the historical tax-form screen: picking an entry copies that account's
 * identifiers into the fragment's fields, passes its plan-year dates and account id through the
 * fragment's setters, and then asks the TaxFormViewModel to fetch the document list for it. The
 * fragment holds the shared state, and the listener reads its selectedAccFlexAccId, which must
 * already be set. The fetch runs through the view model's requestExecutor in the view model's
 * coroutine scope, which ties it to the view model's lifetime.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.opportunity.ReAssociatedDocumentListFetch;
import app.opportunity.TaxFormViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

public final class HistoricalSyreVoSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Spinner rows in display order; if this is null, selections are ignored and no fetch starts.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalSyreVoFragment syreVoFragment;

    public HistoricalSyreVoSelectionListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalSyreVoFragment historicalSyreVoFragment) {
        this.accounts = list;
        this.syreVoFragment = historicalSyreVoFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        // Position i indexes the list directly, so the list must line up with the spinner's
        // adapter, or get throws IndexOutOfBoundsException.
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(i);
            this.syreVoFragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            this.syreVoFragment.emprId = reAssociatedAccountsInfo.getEmprId();
            this.syreVoFragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            this.syreVoFragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            this.syreVoFragment.setStartDate(reAssociatedAccountsInfo.getPlanYrStartDte());
            this.syreVoFragment.setEndDate(reAssociatedAccountsInfo.getPlanYrEndDte());
            // The customer id is set from the flex account id, the same value stored in
            // flexAcctId.
            this.syreVoFragment.setCustomerId(reAssociatedAccountsInfo.getFlexAcctId());
            String selectedAccFlexAccId = this.syreVoFragment.selectedAccFlexAccId;
            // selectedAccFlexAccId comes from the fragment rather than the picked row; it and the
            // four ids must all be non-null, or checkNotNull throws before the fetch.
            Intrinsics.checkNotNull(selectedAccFlexAccId);
            String tpaId = this.syreVoFragment.tpaId;
            Intrinsics.checkNotNull(tpaId);
            String emprId = this.syreVoFragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = this.syreVoFragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = this.syreVoFragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            // Load the tax forms of the selected account
            TaxFormViewModel viewModel = this.syreVoFragment.getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ReAssociatedDocumentListFetch fetch = new ReAssociatedDocumentListFetch(viewModel, selectedAccFlexAccId, tpaId, emprId, participantId, flexAcctId, null);
            viewModel.requestExecutor.execute(scope, fetch);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}

/*
 * Spinner listener for the historical-statements screen: when an entry is picked, it copies that
 * account's identifiers and plan-year dates into the fragment's fields, then asks the fragment's
 * StatementViewModel to fetch statements for it. The fragment owns the shared state; this listener
 * writes tpaId, emprId, participantId, flexAcctId, startDate, endDate and accountNumber, and reads
 * selectedAccountId, which must already be set. The fetch goes through the view model's
 * requestExecutor in the view model's coroutine scope, so it is tied to the view model's lifetime.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ReAssociatedStatementsFetch;
import viewmodel.StatementViewModel;

import androidx.lifecycle.ViewModelKt;

public final class HistoricalStatementsSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Spinner rows in display order; if this is null, selections change nothing and start no
     * fetch.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;
    public final HistoricalStatementsFragment statementsFragment;

    public HistoricalStatementsSelectionListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.statementsFragment = historicalStatementsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        // Position i indexes the list directly, so the list must match the spinner's adapter row
        // for row, or get throws IndexOutOfBoundsException.
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(i);
            this.statementsFragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            this.statementsFragment.emprId = reAssociatedAccountsInfo.getEmprId();
            this.statementsFragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            this.statementsFragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            this.statementsFragment.startDate = reAssociatedAccountsInfo.getPlanYrStartDte();
            this.statementsFragment.endDate = reAssociatedAccountsInfo.getPlanYrEndDte();
            // accountNumber receives the flex account id, the same value as flexAcctId.
            this.statementsFragment.accountNumber = reAssociatedAccountsInfo.getFlexAcctId();
            String selectedAccountId = this.statementsFragment.selectedAccountId;
            // selectedAccountId comes from the fragment, not the picked row, and each of these
            // five values must be non-null here or checkNotNull throws before any fetch starts.
            Intrinsics.checkNotNull(selectedAccountId);
            String tpaId = this.statementsFragment.tpaId;
            Intrinsics.checkNotNull(tpaId);
            String emprId = this.statementsFragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = this.statementsFragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = this.statementsFragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            // Load the statements of the selected account
            StatementViewModel viewModel = this.statementsFragment.getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            ReAssociatedStatementsFetch fetch = new ReAssociatedStatementsFetch(viewModel, selectedAccountId, tpaId, emprId, participantId, flexAcctId, null);
            viewModel.requestExecutor.execute(scope, fetch);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}

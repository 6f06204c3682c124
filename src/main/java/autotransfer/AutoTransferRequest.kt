/*
 * Two request helpers over AutoTransferViewModel. One submits a transfer and then fetches the
 * pending transfers in the same coroutine; the other only fetches them. Both end with the response
 * body's pending list, which is empty when the body or the list is null.
 */
package autotransfer

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the transfer of the typed amount from the view model's account to its investment
 * account, then reports the account's pending transfers through pendingRequests.
 */
fun sendAutoTransfer(viewModel: AutoTransferViewModel) {
    // Without an account or a typed amount, nothing is launched and no state changes.
    val account = viewModel.account ?: return
    val amountText = viewModel.amountObservable.get() ?: return
    viewModel.pendingRequests.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo, scope: CoroutineScope ->
        SubmitTransferCoroutine(viewModel, account.flexAccountId, amountText)(user, scope)
        // Runs only after the submit returns. An empty trust account number is passed when the
        // account has no HSA summary.
        PendingTransfersCoroutine(viewModel, account.hsaSummary?.trustAcctNum.orEmpty())(user, scope)
            .body()?.pendingTransfers.orEmpty<ApiPendingTransferResponse>()
    }
}

/** Loads the pending transfers of account [accountNumber] into pendingTransfers. */
fun loadPendingTransfers(viewModel: AutoTransferViewModel, accountNumber: String) {
    val scope = viewModel.viewModelScope
    viewModel.pendingTransfers.loadInScope(scope) {
        // The user info is fetched inside the launched block rather than supplied by the state.
        PendingTransfersCoroutine(viewModel, accountNumber)(viewModel.getService().getUserInfo(), scope)
            .body()?.pendingTransfers.orEmpty<ApiPendingTransferResponse>()
    }
}

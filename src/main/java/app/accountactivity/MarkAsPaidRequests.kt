/*
 * Starts marking a claim's lines as paid in the view model's scope. loadInScopeWithUser supplies
 * the user to MarkClaimAsPaidCoroutine, and the transactions provider carries the outcome.
 */
package app.accountactivity

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.repository.model.user.UserInfo

/** The mark-as-paid view model, as its claim update names it. */
typealias MarkAsPaidViewModel = TransactionsViewModel

/** Marks every claim line of [items] as paid; transactions reports whether all succeeded. */
fun markClaimAsPaid(viewModel: TransactionsViewModel, items: AccountActivityItems) {
    viewModel.transactions.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        MarkClaimAsPaidCoroutine(items, viewModel)(user)
    }
}

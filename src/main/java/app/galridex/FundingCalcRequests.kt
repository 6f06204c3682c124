/*
 * Starts the funding calculator's background requests and keeps its family-member selection. Both
 * requests go through loadInScopeWithUser on the view model's scope, which hands the signed-in
 * user and a coroutine scope to a continuation object. The observable each request is started on
 * (fundingData or fundingState) carries its outcome.
 */
package app.galridex

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Reloads the profile, dependents, accounts and calculator data into fundingData. */
fun reloadFundingData(viewModel: FundingCalcViewModel) {
    viewModel.fundingData.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo, scope: CoroutineScope ->
        ReloadAllContinuation(viewModel)(user, scope)
    }
}

/** Marks the funding calculator as used, once, for a participant who has not used it yet. */
fun markFundingCalcUsed(viewModel: FundingCalcViewModel) {
    // Returns when the cached user info is missing (null is not false) or the flag is already
    // true.
    if (viewModel.getService().userInfo?.galriDexUsed != false) return
    viewModel.fundingState.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo, scope: CoroutineScope ->
        MarkFundingCalcUsedContinuation(viewModel)(user, scope)
        // Set only after the continuation returns, so a request that throws leaves the cached flag
        // false and a later call sends it again.
        user.galriDexUsed = true
    }
}

/** Checks or unchecks the family member [id] (null for the employee) and recalculates the totals. */
fun setDependentChecked(viewModel: FundingCalcViewModel, id: String?, checked: Boolean) {
    // Builds a new set rather than changing the old one; a null set counts as empty. For example,
    // checking "d1" on an empty set stores {"d1"}.
    val ids: MutableSet<String?> = viewModel.excludedDependentIds.orEmpty().toMutableSet<String?>()
    if (checked) ids.add(id) else ids.remove(id)
    viewModel.excludedDependentIds = ids
    viewModel.recalculateTotals()
}

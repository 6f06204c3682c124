/*
 * Builds contributions actions and runs them. The date load runs inside the caller's coroutine for
 * the service's user; the submit is launched in the view model's scope.
 */
package app.contribution

import androidx.lifecycle.viewModelScope

/** Loads the contribution date bounds of [productPartner] into the view model's dateBounds. */
suspend fun ContributionsViewModel.loadContributionDates(productPartner: String?) =
    LoadContributionDatesAction(productPartner, this)(getService().getUserInfo())

/** Submits the contribution being made from its chosen account; contributionState reports the result. */
fun submitContribution(viewModel: ContributionsViewModel) {
    // Without a chosen account nothing is launched and contributionState is left as it was.
    val account = viewModel.makeContribution.account.get() ?: return
    viewModel.contributionState.loadInScopeWithUser(viewModel.viewModelScope, SubmitContributionAction(viewModel, account))
}

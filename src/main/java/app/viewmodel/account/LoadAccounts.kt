/*
 * Loads the user's accounts from the view model's repository using its filterType, then sets a
 * group of boolean flags on the view model from those accounts and an optional claim template
 * before returning the list as loaded. The template is requested only when at least one account
 * exists, and both invoke overloads run the same body, ignoring the scope.
 */
package app.viewmodel.account

import app.format.FeatureFlag
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadAccounts(private val viewModel: FilteredAccountsViewModel) : suspend (UserInfo, CoroutineScope) -> List<Account> {

    /** The view model's constructor passes no continuation; [completion] is unused. */
    constructor(viewModel: FilteredAccountsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /** Loads for a request launched in [scope]. */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Account> = invoke(userInfo)

    suspend operator fun invoke(userInfo: UserInfo): List<Account> {
        val accounts = viewModel.accountsRepository.loadAccountsFull(
            userInfo,
            viewModel.filterType
        )

        // A failed template request only leaves the schedule-claims flag off.
        val claimTemplate = if (accounts.isNotEmpty()) {
            try {
                viewModel.claimProvider.fetchClaimTemplate(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    "Active"
                )
            } catch (e: Exception) {
                null
            }
        } else null

        // True only if the template has a field named allow_participant_schedule_claims with
        // displaySpecifications above zero; a null count reads as 0.
        viewModel.isRefreshing = claimTemplate?.displayableFields
            ?.any {
                it.originalFieldName == "allow_participant_schedule_claims" &&
                    (it.displaySpecifications ?: 0) > 0
            } ?: false

        // The next three flags look only at active accounts; the ones after use every account.
        val activeAccounts = accounts.filter { it.isActive }

        viewModel.isFiltering = activeAccounts.any { it.isHSA }

        viewModel.isClaimLoaded = activeAccounts.any { it.reassociationAcct != null }

        viewModel.isParticipantLoaded = activeAccounts.any { it.isFSA }

        viewModel.isDialogShown = accounts.any { it.isInvestmentAvailable }

        // Needs both the ClaimEntry feature flag and at least one eligible account.
        viewModel.isLoginChecked =
            viewModel.participant.isEnabled(FeatureFlag.ClaimEntry) && accounts.any { it.isEligibleForClaimSubmission() }

        viewModel.isSelectionChanged = accounts.any { it.isEligibleForBillPay() }

        return accounts
    }
}

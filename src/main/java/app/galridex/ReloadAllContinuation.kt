/*
 * Loads everything the funding calculator needs for the signed-in user and publishes it to the
 * view model. Invoking it fetches the employee profile, dependents, all accounts, vendor
 * conditions and the participant's galriDex data one after another. It builds one init object from
 * them, then sets it on the view model and recalculates totals on the main thread. The first run
 * also seeds the excluded-dependent set, which later runs leave alone.
 */
package app.galridex

import app.account.display.ProfileFormatter.profileFullName
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadAllContinuation(
    private val viewModel: FundingCalcViewModel,
) : suspend (UserInfo, CoroutineScope) -> FundingCalcInitData {

    /** The view model's constructor passes no continuation; [completion] is unused. */
    constructor(viewModel: FundingCalcViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope): FundingCalcInitData {
        val profile = viewModel.employeeProvider.getEmployee(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            forceLoad = false
        )
        val dependents = viewModel.dependentProvider.getDependents(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        )
        // Seeded only while still null, so a reload keeps whatever the set holds by then; the seed
        // is every dependent id plus a null entry.
        if (viewModel.excludedDependentIds == null) {
            viewModel.excludedDependentIds = dependents.map { it.dependentId }.toMutableSet()
            viewModel.excludedDependentIds!!.add(null)
        }

        val employeeAccounts = viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
        // Only HSA accounts reach the init data.
        val employeeHsaAccounts = employeeAccounts.filter { it.isHSA }
        val vendorConditions = viewModel.conditionsProvider.fetchVendorConditions()

        val galriDexData =
            viewModel.galriDexProvider.galriDexData(userInfo.participantId)
        // Missing galriDex data gives empty conditions, cost estimates and balance estimates
        // instead of failing.
        val fundingCalcInitData = fundingCalcInitData(
            userFirstName = profile.firstName,
            userFullName = profileFullName(profile),
            dependents = dependents,
            conditions = galriDexData?.conditions ?: emptyList(),
            vendorConditions = vendorConditions,
            costEstimates = galriDexData?.costEstimates ?: emptyList(),
            hsaBalanceEstimates = galriDexData?.hsaBalanceEstimates ?: emptyList(),
            hsaAccounts = employeeHsaAccounts,
        )

        // Publish the loaded data on the main thread
        withContext(Dispatchers.Main) {
            viewModel.fundingCalcInitData = fundingCalcInitData
            viewModel.recalculateTotals()
        }
        // The caller gets the same object that was just published.
        return fundingCalcInitData
    }
}

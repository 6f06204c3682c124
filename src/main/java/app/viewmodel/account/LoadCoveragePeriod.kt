/*
 * Fetches coverage periods for the view model's account from its repository, using the user's
 * three IDs plus the account's flexKey and typeOptions.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadCoveragePeriod(private val viewModel: CoveragePeriodsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): List<CoveragePeriodInfo> {
        // No request is made when hasNoCoveragePeriods is set.
        if (viewModel.hasNoCoveragePeriods)
            return emptyList()

        return viewModel.accountsRepository.getCoveragePeriods(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.account.flexKey,
            viewModel.account.typeOptions
        ) ?: emptyList()
    }
}

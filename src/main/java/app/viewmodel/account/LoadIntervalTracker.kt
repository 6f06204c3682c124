/*
 * Fetches interval-tracker entries for the account's flexKey straight from the accounts service,
 * turning a null response into an empty list.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadIntervalTracker(private val viewModel: IntervalTrackerViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.accountsRepository.accountsService.intervalTracker(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.account.flexKey
        ) ?: emptyList()
}

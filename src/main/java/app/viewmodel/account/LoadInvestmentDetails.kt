/*
 * Fetches hsaInvestments from the repository for the user's IDs and the view model's flexKey,
 * passing the result through unchanged.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadInvestmentDetails(private val viewModel: InvestmentDetailsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.accountsRepository.hsaInvestments(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.flexKey
        )
}

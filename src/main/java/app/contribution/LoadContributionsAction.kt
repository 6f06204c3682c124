/*
 * Fetches the user's contributions for one account through the view model's provider and returns
 * them newest first.
 */
package app.contribution

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadContributionsAction(private val viewModel: ContributionViewModel, val account: Account) : ContributionsAction<List<Contribution>> {
    override suspend fun invoke(userInfo: UserInfo): List<Contribution> {
        // A null result from the provider becomes an empty list, and entries are sorted by
        // contributionDate in descending order.
        return viewModel.contributionsProvider.fetchContributions(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey
        ).orEmpty().sortedByDescending { it.contributionDate }
    }
}

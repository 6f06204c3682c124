package app.viewmodel.account

/**
 * Forwards to the login provider and returns its user info unchanged.
 */
class UserInfoDetails(private val viewModel: FilteredAccountsViewModel) {

    suspend operator fun invoke() = viewModel.loginProvider.getUserInfo()
}

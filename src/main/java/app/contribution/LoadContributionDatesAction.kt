/*
 * Fetches the date bounds for a product partner through the view model's provider and stores them
 * on the view model, rejecting a null or blank partner.
 */
package app.contribution

import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadContributionDatesAction(
    private val productPartner: String?,
    private val viewModelArg: ContributionViewModel
) : ContributionsAction<Unit> {

    override suspend fun invoke(userInfo: UserInfo) {
        val viewModel = viewModelArg
        try {
            if (productPartner.isNullOrBlank()) {
                throw IllegalArgumentException("Unknown Product Partner")
            }
            viewModel.dateBounds = viewModel.contributionsProvider.getDateBounds(productPartner)
        } catch (e: Exception) {
            // Clears any earlier bounds before rethrowing, so a failed load never leaves old
            // values in place.
            viewModel.dateBounds = null
            throw e
        }
    }
}

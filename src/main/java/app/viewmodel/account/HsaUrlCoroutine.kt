/*
 * Asks the account view model's participant provider for the HSA partner URL matching title, and
 * stores the result on the view model when invoked with a UserInfo.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.user.UserInfo

class HsaUrlCoroutine(
    private val viewModel: AccountViewModel,
    private val title: String
) {

    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.sortOrder = viewModel.participantProvider.getHSAInnovativePartnerUrl(title)
    }
}

/*
 * Saves one participant's opt-in status for one account: invoking the instance with the current
 * user passes the user, the account and the flag to the view model's accounts repository, and
 * suspends until that call returns.
 */
package app.fenlario

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class FenlaRioDetailsUpdater(
    private val viewModel: HsaViewModel,
    private val account: Account,
    private val enabled: Boolean
) {
    suspend operator fun invoke(userInfo: UserInfo) {
         viewModel.accountsRepository.fenlaRioStatusUpdate(
            userInfo = userInfo,
            account = account,
            status = enabled
        )
    }
    
}

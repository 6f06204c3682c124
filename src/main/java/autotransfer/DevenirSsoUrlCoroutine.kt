/*
 * Requests a Devenir SSO URL for one account through the view model's provider, as a suspend
 * function of the user and a scope. The account is fixed when the object is built, and the scope
 * argument is not used.
 */
package autotransfer

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.api.model.DevenirSsoUrl
import retrofit2.Response

class DevenirSsoUrlCoroutine (
    private val viewModel: AutoTransferViewModel,
    private val account: Account
): suspend (UserInfo, CoroutineScope) -> Response<DevenirSsoUrl> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Response<DevenirSsoUrl> {
        // A missing hsaSummary or trustAcctNum falls back to an empty string, so the request is
        // still sent.
        return viewModel.provider.devenirSSOService.devenirSSOUrl(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.hsaSummary?.trustAcctNum ?: ""
        )
    }

}

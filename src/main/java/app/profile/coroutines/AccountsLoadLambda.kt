/*
 * Suspend function object handed to a request runner that supplies the user and a scope; it loads
 * the accounts through accountsRepository and returns the list as it comes.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Loads every account of the user into the list of [viewModel]. */
class AccountsLoadLambda(private val viewModel: AccountsViewModel) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards Account> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Account> =
        viewModel.accountsRepository.loadAccounts(userInfo)
}

/*
 * Loads every account of the user, using the ALL filter, from the view model's accounts repository
 * and returns the list as the repository gives it; the scope argument is ignored.
 */
package autotransfer

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.repository.model.account.Account

class LoadAccountsCoroutine(
    private val viewModel: AutoTransferViewModel,
) : suspend (UserInfo, CoroutineScope) -> List<Account> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Account> {
        return viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
    }

}

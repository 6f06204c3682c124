package autotransfer

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadAccountsCoroutine(
    private val viewModel: AutoTransferViewModel,
) : suspend (UserInfo, CoroutineScope) -> Job {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Job {
        // Loads every account type, since the filter is ALL; the scope argument is not used.
        return viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
    }

}

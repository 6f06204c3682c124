/*
 * Reloads all accounts for the user and returns the one sharing the given account's flexKey,
 * leaving the view model unchanged.
 */
package app.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadAccountCoroutine(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account
) {
    suspend operator fun invoke(userInfo: UserInfo): Account? {
        val accounts = viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
        // Null when nothing matches; the first match wins.
        return accounts.firstOrNull { it.flexKey == account.flexKey }
    }

}

/*
 * Loads all of the user's accounts and returns the first one whose flexKey equals the given key,
 * or null when none matches.
 */
package app.webview

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

class FindAccountByFlexKey(
    private val viewModel: WebViewFragmentBaseViewModel,
    private val accountFlexKey: Long
) {
    suspend operator fun invoke(user: UserInfo): Account? {
        return viewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
            .find { it.flexKey == accountFlexKey }
    }
}

/*
 * Reports whether the user has at least one account that is both valid and HSA, and stops scanning
 * at the first match.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ProfileAccountsLoadSuspend(viewModel: ProfileViewModel, userInfo: UserInfo): Boolean {
    val accounts: List<Account> = viewModel.accountsRepository.loadAccounts(userInfo)
    if (accounts.isEmpty()) {
        return false
    }
    for (account in accounts) {
        if (account.isValid && account.isHSA) {
            return true
        }
    }
    return false
}

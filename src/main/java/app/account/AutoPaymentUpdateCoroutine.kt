/*
 * Sets an account's auto-payment type through the view model's repository, then reloads all
 * accounts and stores the copy with the same flexKey back into the view model. The update runs
 * before the reload.
 */
package app.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo

class AutoPaymentUpdateCoroutine(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account,
    private val autoPaymentType: AutoPaymentType
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.accountsRepository.updateAutoPayment(userInfo, account, autoPaymentType)
        val accounts = viewModel.accountsRepository.loadAccountsFull(userInfo, AccountsFilterType.ALL)
        val updatedAccount = accounts.firstOrNull { it.flexKey == account.flexKey }
        // If no reloaded account shares the flexKey, the view model keeps its earlier account.
        if (updatedAccount != null) {
            viewModel.account = updatedAccount
        }
    }
}

/*
 * Loads the user's accounts and keeps only those whose isCurrent is true, in their original order.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentAccountsLoadSuspend(viewModel: AddDependentAccountsViewModel, userInfo: UserInfo): List<Account> = viewModel.accountsRepository.loadAccounts(userInfo).filter(Account::isCurrent)

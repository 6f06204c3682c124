/*
 * Loads historical activity for the view model. It pairs each active account that has a
 * reassociation account with its reassociation call, loads activity from those pairs, and merges
 * filters built from the result.
 */
package app.accountactivity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

suspend fun BaseAccountActivityViewModel.loadHistoricalActivity(): List<AccountActivityItem>
{
    val user = getService().userInfo ?: return emptyList()

    val accounts = accountsRepository.loadAccounts(user)
        .filter {it.isActive }
        .filter { !it.reassociationAcct.isNullOrBlank() }

    val accountCalls = accounts.map { account ->
        account to accountsRepository.accountsService.reassocAccoount(
            tpaId = user.tpaId,
            employeeId = user.employeeId,
            employerId = user.employerId,
            accountId = account.flexAccountId
        )
    }

    // With no qualifying accounts, the repository is not called, yet filters are still merged from
    // the empty list.
    val activities =  when(accountCalls.any()) {
        true -> accountActivityRepository.loadReassocAccountActivitySortedByDate(user, accountCalls)
        false -> emptyList()
    }
    mergeItems(with(BaseAccountActivityViewModel) { activities.buildFilters(this@loadHistoricalActivity) })
    return activities
}

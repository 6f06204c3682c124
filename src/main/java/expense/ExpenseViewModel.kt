/*
 * Loads each account's eligible expenses as soon as it is created and publishes them all as one
 * map.
 */
package expense

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.provider.ExpenseProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense

/**
 * The eligible expenses of each of the user's plans, keyed by the plan's account in the order the
 * accounts are loaded; loading starts when the view model is created.
 */
class ExpenseViewModel(
    private val expenseProvider: ExpenseProvider,
    private val accountsRepository: AccountsRepository
) : BaseViewModel() {

    /**
     * associateWith keeps the accounts in load order in the map; accounts that are equal share one
     * key, and the last one's expenses are kept.
     */
    val expenses: ParameterizedObservable<Map<Account, List<EligibleExpense>>> = createProvider()

    init {
        // Expenses are fetched one account after another, each for that account's plan start and
        // end dates.
        expenses.loadInScopeWithUser(viewModelScope) { user, _ ->
            accountsRepository.loadAccounts(user).associateWith { account ->
                expenseProvider.expenseList(
                    user.tpaId,
                    user.employerId,
                    user.employeeId,
                    account.flexAccountId,
                    account.planStartDate,
                    account.planEndDate
                )
            }
        }
    }
}

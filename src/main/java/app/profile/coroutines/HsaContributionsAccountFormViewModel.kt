/*
 * Holds the state of a form for adding or editing an HSA contribution bank account. On creation it
 * copies an existing account's details and any preselected account into formState. Each
 * refreshEvent then loads the user's HSA accounts and employee record in parallel, chooses which
 * account the form targets, and decides whether a routing number is still needed. The three event
 * providers are the triggers the screen fires, and formState is the object that both init and
 * refresh write into.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import kotlinx.coroutines.async
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import accountactivity.AccountsRepository
import app.viewmodel.BaseViewModel

class HsaContributionsAccountFormViewModel(
    val account: HsaContributionAccount?,
    selectedAccount: Account?,
    val hsaProvider: ParticipantHsaProvider,
    val employeeService: EmployeeProvider,
    val accountsRepository: AccountsRepository,
) : BaseViewModel() {

    @JvmField
    val formState = WithdrawalAccountViewModel()

    val refreshEvent = createProvider<Unit>()
    val submitEvent = createProvider<Unit>()
    val accountEvent = createProvider<HsaContributionAccount>()

    init {
        // An existing account is being edited, so its stored number and routing number fill both
        // the value and masked fields, and the routing number is not required.
        account?.let {
            formState.routingRequired.set(false)
            // Any type other than SAVINGS is shown as CHECKING, so the form only ever holds one of
            // the two.
            formState.accountType.set(if (it.type == AccountType.SAVINGS) AccountType.SAVINGS else AccountType.CHECKING)
            formState.accountHolderName.value.set(it.nickname)
            formState.bankName.value.set(it.bankName)
            formState.accountNumber.value.set(it.number)
            formState.accountNumberField.value.set(it.number)
            formState.maskedAccountNumber.set(it.number)
            formState.routingNumber.value.set(it.routingNumber)
            formState.routingNumberField.value.set(it.routingNumber)
            formState.maskedRoutingNumber.set(it.routingNumber)
        }

        // A caller-chosen account is locked in, but a later refresh may still replace it.
        selectedAccount?.let {
            formState.accountLocked.set(true)
            formState.selectedAccount.set(it)
        }


        // Both loads start together in the supplied scope. Accounts are applied before the
        // employee is awaited, and a failure in either await stops the rest of this block.
        refreshEvent.launchInScope(viewModelScope) { userInfo, scope ->
            // List of accounts
            val loadAccounts = scope.async {
                accountsRepository.loadAccounts(userInfo)
                    .filter(Account::isHSA)
            }
            // Get employee data
            val loadUser = scope.async {
                employeeService.getEmployee(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    true
                )
            }
            loadAccounts.await()
                .let { accounts ->
                    formState.accounts.set(accounts)
                    val withdrawal = account
                    if (withdrawal != null) {
                        // Matches the account's productPartnerId against the edited account's
                        // dataPartnerId; with no match, the selection becomes null and stays
                        // locked.
                        accounts.firstOrNull { account -> account.productPartnerId == withdrawal.dataPartnerId }
                            .let {
                                formState.selectedAccount.set(it)
                                formState.accountLocked.set(true)
                            }
                    } else if (accounts.size == 1) {
                        formState.selectedAccount.set(accounts.first())
                    }
                }
            loadUser.await().let {
                formState.user = it
                // No bank account details on the profile: routing number is not required
                if (it.bankAccountType.value != AccountType.CHECKING.value &&
                    it.bankAccountType.value != AccountType.SAVINGS.value &&
                    it.bankName.isBlank() &&
                    it.bankAccountNumberLastDigits.isBlank() &&
                    it.bankRoutingNumberLastDigits.isBlank()
                ) {
                    formState.routingRequired.set(false)
                }
            }
        }
    }
}

/*
 * Builds the repayment pay form model by running four lookups concurrently in one coroutine scope,
 * then matching the employee's bank details against the repayment accounts. The matched account is
 * written into payFormState before returning, so the form and the returned model hold the same
 * selection.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.BankAccount
import app.norvelio.NorveLioViewModel.RepaymentPayFormModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun NorveLioViewModel.loadPayFormData(userInfo: UserInfo): RepaymentPayFormModel {
    return coroutineScope {
        val tpaId = userInfo.tpaId
        val employerId = userInfo.employerId
        val employeeId = userInfo.employeeId

        // All four requests start before any await, so they run concurrently; if one fails,
        // coroutineScope cancels the rest and rethrows.
        val employeeDeferred = async {
            employeeService.getEmployee(tpaId, employerId, employeeId, true)
        }
        val repayBankAccountsDeferred = async {
            repaymentProvider.loadBankAccounts(tpaId, employerId, employeeId)
        }
        val activityDeferred = async {
            accountActivityRepository.loadAccountActivity(userInfo, true, true)
        }
        val repaymentTextDeferred = async {
            repaymentProvider.repaymentService.avoidOverpaymentText(tpaId, employerId, employeeId)
        }

        val employee = employeeDeferred.await()
        val repayBankAccounts = repayBankAccountsDeferred.await()
        val activityData = activityDeferred.await()
        // strip the surrounding quotes from the returned text
        val repaymentText = repaymentTextDeferred.await()?.let { it.removePrefix("\"").removeSuffix("\"") }

        // An account matches only if both name and number equal the employee's bank name and last
        // digits; with no match or an empty list, the selection becomes null.
        val repayAccount: BankAccount? = repayBankAccounts.firstOrNull {
            it.bankAccountName == employee.bankName
                    && it.bankAccountNumber == employee.bankAccountNumberLastDigits
        }?.let {
            BankAccount(it.bankAccountKey, it.bankAccountName, it.bankAccountNumber)
        }
        payFormState.selectedAccount = repayAccount
        // notify bindings that the selected account changed
        payFormState.notifyPropertyChanged(16)

        RepaymentPayFormModel(repayAccount, activityData, repaymentText)
    }
}

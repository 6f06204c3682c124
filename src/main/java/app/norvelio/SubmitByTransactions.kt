/*
 * Repays the settlements the user selected in the activity list, sending one transaction per
 * selected item, identified by its settlement sequence number and date.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.submitByTransactions(userInfo: UserInfo) {
    // An empty selection yields an empty list, which is still passed to repay.
    val repaymentTransactions =
        payFormState.activityState.selectedItems.map {
            RepaymentTransaction(setlSeqNum = it.setlSeqNum, setlDte = it.settlementDate)
                .toApiRepaymentTransaction()
        }
    repaymentProvider.repaymentService.repay(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        repaymentTransactions = repaymentTransactions
    )
}

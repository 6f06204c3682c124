/*
 * Submits a repayment of the form's entered amount, drawn from the selected bank account, for the
 * user's tpaId, employerId and employeeId.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NorveLioViewModel.submitByAmount(userInfo: UserInfo) {
    // selectedAccount must already be set, for example by loadPayFormData; if it is null, the !!
    // throws before any request is sent.
    val repaymentRequest = RepaymentRequest(
        amount = payFormState.getPaymentAmount(),
        bankAccountKey = payFormState.selectedAccount!!.bankAccountKey,
        bankAccountName = payFormState.selectedAccount!!.bankAccountName
    )
    repaymentProvider.repaymentService.submit(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        repaymentRequest = repaymentRequest.toApiRepaymentRequest()
    )
}

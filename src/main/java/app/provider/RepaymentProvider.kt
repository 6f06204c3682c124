/*
 * Forwards loan identifiers to RepaymentService and maps each reply to a repository model. Every
 * method passes loanNbr, privId and priId in that order and keeps no state.
 */
package app.provider

import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.repository.model.payment.toBankAccount
import com.zenrador.fismobile.repository.model.payment.toRepaymentHistory
import com.zenrador.fismobile.repository.model.repayment.toBalanceAlert

class RepaymentProvider(val repaymentService: RepaymentService) {

    suspend fun loadBalanceAlert(
        loanNbr: String?,
        privId: String?,
        priId: String?
    ) = repaymentService.balanceAlertText(loanNbr, privId, priId).toBalanceAlert()

    suspend fun loadBankAccounts(
        loanNbr: String?,
        privId: String?,
        priId: String?
    ) = repaymentService.bankAccounts(loanNbr, privId, priId).map { it.toBankAccount() }

    /**
     * A null history from the service becomes an empty list, while loadBankAccounts maps its reply
     * without a null check.
     */
    suspend fun loadRepaymentHistory(
        loanNbr: String?,
        privId: String?,
        priId: String?
    ) = repaymentService.repaymentHistory(loanNbr, privId, priId)?.map { it.toRepaymentHistory() } ?: emptyList()
}

/*
 * A suspend function object that deletes one beneficiary. It passes the user's three identifiers,
 * the account's flex id, the beneficiary's type code as a string and its number as an Int to the
 * beneficiaries service. The completion argument is accepted but never kept.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

/**
 * Deletes [beneficiary] from [account] for the current user. A beneficiary without a number is
 * not known to the server, so nothing is sent for it.
 */
class DeleteBeneficiaryCoroutine(
    private val viewModel: ViewBeneficiariesViewModel,
    private val account: Account,
    private val beneficiary: ViewBeneficiaries,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (UserInfo) -> Unit {

    override suspend fun invoke(user: UserInfo) {
        // Returning here skips the service call, and the caller sees plain completion.
        val beneficiaryNumber = beneficiary.beneficiaryNumber ?: return
        viewModel.service.beneficiariesService.deleteBeneficiary(
            user.tpaId,
            user.employerId,
            user.employeeId,
            account.flexAccountId,
            beneficiary.beneficiaryTypeCde.toString(),
            beneficiaryNumber.toInt()
        )
    }
}

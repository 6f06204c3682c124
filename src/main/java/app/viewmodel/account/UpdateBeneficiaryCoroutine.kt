/*
 * A suspending function object that sends one beneficiary update for an account through the view
 * model's repository service. The ids come from the UserInfo it is invoked with, and the
 * beneficiary list is fixed at construction.
 */
package app.viewmodel.account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateBeneficiaryCoroutine(
    private val viewModel: ViewBeneficiariesViewModel,
    private val beneficiaries: List<ApiUpdatedBeneficiariesRequest>,
    private val account: Account
) : suspend (UserInfo) -> Unit {

    /** The form Java callers use; the last argument is not needed. */
    constructor(
        viewModel: ViewBeneficiariesViewModel,
        beneficiaries: List<ApiUpdatedBeneficiariesRequest>,
        account: Account,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(viewModel, beneficiaries, account)

    override suspend fun invoke(userInfo: UserInfo) {
        // tpaId is read once because it goes into both the service call and the request body,
        // alongside the account's flexAccountId and the beneficiary list.
        val tpaId = userInfo.tpaId
        // the fourth service parameter is left at its default value
        viewModel.beneficiariesRepository.beneficiariesService.updateBeneficiary(
            tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            request = ApiViewBeneficiariesRequest(account.flexAccountId, tpaId, beneficiaries)
        )
    }
}

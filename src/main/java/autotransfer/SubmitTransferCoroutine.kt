/*
 * Submits a transfer for a fixed account id and amount text by building ApiDevenirSubmitParamss
 * from the user's ids and posting it through the Devenir SSO service.
 */
package autotransfer

import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.api.model.SubmitTransfersResponse
import retrofit2.Response

class SubmitTransferCoroutine(
    val viewModel: AutoTransferViewModel,
    private val accountId: String,
    private val amountText: String
): suspend (UserInfo, CoroutineScope) -> Response<SubmitTransfersResponse> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Response<SubmitTransfersResponse> {
        return viewModel.provider.devenirSSOService.submitTransfer(
            ApiDevenirSubmitParamss(
                userInfo.employeeId,
                userInfo.employerId,
                accountId,
                userInfo.tpaId,
                amountText.toDouble()
            )
        )
    }

}

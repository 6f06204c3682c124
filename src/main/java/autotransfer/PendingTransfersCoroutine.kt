/*
 * Fetches the pending transfers of one account number through the view model's Devenir SSO
 * service. The user's TPA, employer and employee ids come from the UserInfo passed at call time,
 * and the account number is fixed at construction.
 */
package autotransfer

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.api.model.ApiDevenirAutoTransferSinglePendingTransferResponse
import retrofit2.Response

class PendingTransfersCoroutine(
    private val viewModel: AutoTransferViewModel,
    private val accountNumber: String,
) : suspend (UserInfo, CoroutineScope) -> Response<ApiDevenirAutoTransferSinglePendingTransferResponse> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Response<ApiDevenirAutoTransferSinglePendingTransferResponse> {
        // The raw Retrofit Response is returned unchecked, so callers must inspect its success
        // flag and body themselves.
        return viewModel.provider.devenirSSOService.pendingTransfers(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            accountNumber,
        )
    }

}

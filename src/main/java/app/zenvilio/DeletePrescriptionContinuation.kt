/*
 * Deletes one prescription by id through the participant provider's service and returns nothing,
 * leaving any reload of the participant to the caller.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class DeletePrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescriptionId: String,
) {
    suspend operator fun invoke(userInfo: UserInfo, cs: CoroutineScope) {
        viewModel.participantProvider.service.deletePrescription(prescriptionId)
    }
}

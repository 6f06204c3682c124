/*
 * Adds the held prescription through the view model's participant provider and returns the
 * participant read afterward, which is the with block's last value.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class AddPrescriptionContinuation(
    private val viewModel: ZenviLioViewModel,
    private val prescription: Prescription,
) {
    suspend operator fun invoke(userInfo: UserInfo, cs: CoroutineScope) = with(viewModel.participantProvider) {
        addPrescription(prescription)
        getParticipant()
    }
}

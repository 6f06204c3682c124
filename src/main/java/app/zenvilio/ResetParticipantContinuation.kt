/*
 * Empties a participant's prescriptions: it first adds a placeholder, then deletes each
 * prescription listed on the participant read back afterward.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class ResetParticipantContinuation(
    private val viewModelRef: ZenviLioViewModel,
) {
    // Adds an empty prescription, then deletes every prescription of the participant
    suspend operator fun invoke(userInfo: UserInfo, coroutineScope: CoroutineScope) {
        with(viewModelRef.participantProvider) {
            addPrescription(Prescription(price = 0.0, days = 1, drug = Drug()))
            // Deletes run one after another. A null list deletes nothing, and a missing id is sent
            // as an empty string.
            getParticipant().prescriptions?.forEach { prescription ->
                service.deletePrescription(prescription.id.orEmpty())
            }
        }
    }
}

/*
 * An extension that updates one prescription and then reloads the participant, publishing the
 * reload through participantUpdateRequest.
 */
package app.zenvilio

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.drugs.Prescription

/**
 * Saves the changes of an existing prescription (the form is in MODIFY mode, so its id is set),
 * then reports the participant loaded afterwards through participantUpdateRequest, as adding does.
 */
fun ButtonBarViewModel.updatePrescription(prescription: Prescription) {
    // Set before launching, so hasSession turns on even if the update fails.
    hasSession.set(true)
    participantUpdateRequest.launchWith(viewModelScope) { _, _ ->
        participantProvider.updatePrescription(prescription.id!!, prescription)
        // The reloaded participant is the request's result. A null id throws before either call is
        // made.
        participantProvider.getParticipant()
    }
}

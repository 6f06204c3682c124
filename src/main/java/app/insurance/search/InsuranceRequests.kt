/*
 * Submits the chosen carrier plan through eventChannel on the view model's scope, building
 * ParticipantInsurance from the carrier's uuid, name and plan.
 */
package app.insurance.search

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Saves the selected carrier plan as the participant's insurance; eventChannel reports the result. */
fun submitInsurance(viewModel: InsuranceSearchViewModel) {
    // With no carrier selected nothing is sent, and eventChannel gets no result.
    val carrier = viewModel.selectedCarrier.get() ?: return
    viewModel.eventChannel.loadInScopeWithUser(viewModel.viewModelScope) { _: UserInfo ->
        viewModel.participantRepository.setInsurance(ParticipantInsurance(carrier.uuid, carrier.carrierName, carrier.planName, carrier))
        Unit
    }
}

/*
 * load fetches the participant through ParticipantProvider and publishes loading, result and error
 * on participant.
 */
package participant

import androidx.lifecycle.viewModelScope
import app.provider.ParticipantProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * The user's prescription savings membership, such as the card id shown on the savings card.
 */
class ProviderViewModel(private val participantProvider: ParticipantProvider) : BaseViewModel() {

    val participant: ParameterizedObservable<DrugParticipant> = createProvider()

    fun load() {
        // Each call starts a new fetch in viewModelScope, which is cancelled when the view model
        // is cleared.
        participant.loadInScope(viewModelScope) { participantProvider.getParticipant() }
    }
}

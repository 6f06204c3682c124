/*
 * Enables location tracking for a participant through the view model's provider and mirrors the
 * change on the passed user info.
 */
package app.viewmodel

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LocationTrackingUpdateContinuation(private val enabled : Boolean, private val viewModel: LocationTrackingViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend operator fun invoke(param : UserInfo, scope : CoroutineScope) {
        // Only an off-to-on change acts; disabling, or enabling while already on, leaves
        // everything unchanged.
        if((!param.locationTrackingEnabled && enabled)) {
            viewModel.participantProvider.updateParticipant(DrugParticipant(locationTrackingEnabled = enabled))
            param.locationTrackingEnabled = enabled
        }
    }
}

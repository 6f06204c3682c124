/*
 * Starts the HSA account deletion in the view model's scope; the current user supplies the
 * identifiers the gateway needs, and the outcome goes to hsaSignal.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Deletes the HSA contribution bank account [accountKey]; hsaSignal reports the result. */
fun deleteExternalAccount(viewModel: ParticipantHsaViewModel, accountKey: Int) {
    viewModel.hsaSignal.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        viewModel.participantHsaProvider.serviceGateway.deleteAccount(user.pan, user.tpaId, user.employerId, user.employeeId, accountKey)
    }
}

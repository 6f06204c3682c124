/*
 * Starts the delete through enrollSignal on the view model's scope, passing the user to
 * DeleteCampaignContinuation with the runner's scope as its receiver.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Deletes the user's SMS campaign enrollment for [phoneNumber]; enrollSignal reports the result. */
fun NotificationSettingsViewModel.deleteCampaign(phoneNumber: String) {
    enrollSignal.loadInScopeWithUser(viewModelScope) { user: UserInfo, scope ->
        with(scope) { DeleteCampaignContinuation(this@deleteCampaign, phoneNumber)(user) }
    }
}

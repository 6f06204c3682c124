/*
 * Launches the notification-settings requests in the view model's scope, each tied to the holder
 * that receives its result: contact options, campaigns, enrollment, the method update and the
 * number deletion. Every request gets the current user from loadInScopeWithUser and passes its
 * identifiers on. The update depends on state set earlier: navigateNext stores the chosen method,
 * and updateNotificationMethod reads it later, so the two must run in that order.
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Loads the mobile phones and notification methods into contactOptions. */
fun loadContactOptions(viewModel: NotificationSettingsViewModel) {
    viewModel.contactOptions.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        NotificationMethodsLoadSuspend(viewModel, user)
    }
}

/** Loads the SMS campaign of the user's TPA into campaigns. */
fun loadCampaigns(viewModel: NotificationSettingsViewModel) {
    viewModel.campaigns.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        viewModel.smsCampaignService.getCampaigns(user.tpaId)
    }
}

/** Loads the user's SMS campaign enrollment into enrollment. */
fun loadEnrollment(viewModel: NotificationSettingsViewModel) {
    viewModel.enrollment.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        EnrollmentFetchSuspend(viewModel, user)
    }
}

/** Saves [type] as the delivery of the selected notification; smsSignal reports the result. */
fun updateNotificationMethod(viewModel: NotificationSettingsViewModel, type: DeliveryMethodType) {
    // With no selected method, nothing is sent and smsSignal is left unchanged.
    val method = viewModel.selectedMethod ?: return
    viewModel.smsSignal.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo ->
        NotificationMethodSaveSuspend(viewModel, user, method, type)
    }
}

/** Selects [method] and opens its delivery settings. */
fun navigateNext(viewModel: NotificationSettingsViewModel, navController: NavController, method: NotificationMethod) {
    // This is stored before navigating, so the settings screen and the later update find the
    // method already chosen.
    viewModel.selectedMethod = method
    navController.navigate(R.id.message_setting_item_fragment)
}

/** Deletes [mobileNumber] from the user's phones; enrollSignal reports the result. */
fun deleteMobileNumber(viewModel: NotificationSettingsViewModel, mobileNumber: String) {
    // This form of the request also hands over a coroutine scope, and DeleteNumberContinuation is
    // invoked inside it.
    viewModel.enrollSignal.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo, scope ->
        with(scope) { DeleteNumberContinuation(viewModel, mobileNumber)(user) }
    }
}

/*
 * Saves one notification method for one delivery method type through the notification provider,
 * scoped by the user's identifiers.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NotificationMethodSaveSuspend(
    viewModel: MessageSettingsViewModel,
    userInfo: UserInfo,
    value: NotificationMethod,
    key: DeliveryMethodType,
) {
    // value and key are passed by position ahead of the four identifiers; the function returns
    // Unit, so any result from the provider is dropped.
    viewModel.notificationProvider.saveNotificationMethods(
        value,
        key,
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
    )
}

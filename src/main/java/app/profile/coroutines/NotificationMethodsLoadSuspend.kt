/*
 * Gathers the contact options for message settings by loading the mobile phones and the employee's
 * email, then the notification methods that depend on both.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun NotificationMethodsLoadSuspend(
    viewModel: MessageSettingsViewModel,
    userInfo: UserInfo,
): NotificationSettingsViewModel.ContactOptions {
    val phones = viewModel.notificationProvider.fetchMobilePhones(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    // True if at least one phone has REGISTERED status, so an empty list gives false.
    val hasRegisteredPhone = phones.any { it.status == MobilePhoneStatus.REGISTERED }
    val email = viewModel.employeeService.getEmployee(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, forceLoad = true).email

    // Needs the two earlier results, so these three calls run one after another.
    val notificationMethods = viewModel.notificationProvider.fetchNotificationMethods(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        email,
        hasRegisteredPhone,
    )
    return NotificationSettingsViewModel.ContactOptions(phones, notificationMethods)
}

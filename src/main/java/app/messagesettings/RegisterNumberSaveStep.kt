/*
 * Saves the phone number held in phoneLoginState through the notifications gateway under the
 * user's pan, tpaId, employerId and employeeId, sending an empty string when none is set.
 */
package app.messagesettings

import com.zenrador.fismobile.repository.model.user.UserInfo

class RegisterNumberSaveStep internal constructor(
    private val viewModel: MessageSettingsAddNumberViewModel
) {
    suspend operator fun invoke(user: UserInfo) {
        with(viewModel) {
            notificationsProvider.gateway.saveMobilePhoneNumber(
                user.pan,
                user.tpaId,
                user.employerId,
                user.employeeId,
                phoneLoginState.value?.phoneNumber ?: ""
            )
        }
    }
}

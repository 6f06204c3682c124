/*
 * Deletes the phone number given at construction through the view model's notification gateway,
 * identifying the user by pan, tpaId and employee id, with the employer id passed as the
 * participant.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

internal class DeleteNumberContinuation(
    private val viewModel: MessageSettingsViewModel,
    private val phoneNumber: String,
) {
    context(_: kotlinx.coroutines.CoroutineScope)
    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.notificationProvider.gateway.deleteMobilePhoneNumber(
            pan = userInfo.pan,
            tpaId = userInfo.tpaId,
            participantId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            phoneNumber = phoneNumber,
        )
    }
}

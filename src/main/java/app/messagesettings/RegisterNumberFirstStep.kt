/*
 * Creates an SMS campaign enrollment from the user's tpaId and employeeId and the phone number in
 * phoneLoginState, sending an empty string when no number is held.
 */
package app.messagesettings

import com.zenrador.fismobile.repository.model.user.UserInfo

class RegisterNumberFirstStep internal constructor(
    private val viewModel: MessageSettingsAddNumberViewModel
) {
    suspend operator fun invoke(user: UserInfo) =
        with(viewModel) {
            smsCampaignProvider.createEnrollment(
                user.tpaId,
                user.employeeId,
                phoneLoginState.value?.phoneNumber ?: ""
            )
        }
}

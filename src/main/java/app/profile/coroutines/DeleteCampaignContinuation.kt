/*
 * Removes the user's mobile phone number campaigns through the view model's campaign service API,
 * identifying the user by tpaId, with employeeId passed as the participant.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

internal class DeleteCampaignContinuation(
    private val viewModel: MessageSettingsViewModel,
    private val phoneNumber: String,
) {
    context(_: kotlinx.coroutines.CoroutineScope)
    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.smsCampaignService.api.deleteMobilePhoneNumberCampaigns(
            tpaId = userInfo.tpaId,
            participantId = userInfo.employeeId,
        )
    }
}

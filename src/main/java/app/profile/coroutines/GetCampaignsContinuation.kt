/*
 * Fetches the campaigns for the given user's tpaId from the view model's campaign service and
 * returns them to the suspending caller.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class GetCampaignsContinuation(private val viewModel: MessageSettingsViewModel) {
    context(_: kotlinx.coroutines.CoroutineScope)
    suspend operator fun invoke(userInfo: UserInfo): Campaigns {
        return viewModel.smsCampaignService.getCampaigns(userInfo.tpaId)
    }
}

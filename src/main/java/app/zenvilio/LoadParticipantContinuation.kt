/*
 * Loads the participant from the view model's participant provider and returns it unchanged.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadParticipantContinuation(
    private val viewModel: ZenviLioViewModel,
) {
    suspend operator fun invoke(userInfo: UserInfo, cs: CoroutineScope) =
        viewModel.participantProvider.getParticipant()
}

/*
 * A suspend function object whose call saves the view model's current participant through
 * participantProvider and returns whatever the provider gives back.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

/**
 * Saves the cabinet's participant after its search radius changed and gives back the saved one.
 */
class ButtonBarCoroutine(
    private val viewModel: ButtonBarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserInfo) -> DrugParticipant {
    /**
     * The !! throws if no participant has been loaded yet; the userInfo argument is not used.
     */
    override suspend fun invoke(userInfo: UserInfo): DrugParticipant =
        viewModel.participantProvider.updateParticipant(viewModel.participant.get()!!)
}

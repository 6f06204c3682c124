/*
 * Makes the same update call as ButtonBarCoroutine: it sends the view model's current participant
 * to participantProvider.updateParticipant and returns the result.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

/**
 * Saves the cabinet's participant with its new radius, so the pharmacies near it are looked up
 * again, and gives back the saved participant.
 */
class RefreshPharmaciesTask(
    private val viewModel: ButtonBarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserInfo) -> DrugParticipant {
    /**
     * Throws a NullPointerException when participant holds nothing; userInfo is ignored.
     */
    override suspend fun invoke(userInfo: UserInfo): DrugParticipant =
        viewModel.participantProvider.updateParticipant(viewModel.participant.get()!!)
}

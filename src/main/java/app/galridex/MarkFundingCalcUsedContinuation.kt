/*
 * Marks the funding calculator as used by sending a participant update through the view model's
 * participant provider.
 */
package app.galridex

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class MarkFundingCalcUsedContinuation(
    private val viewModel: FundingCalcViewModel,
) {

    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // Only galriDexUsed is set; every other field keeps DrugParticipant's default.
        val participant = DrugParticipant(galriDexUsed = true)
        viewModel.participantProvider.updateParticipant(participant)
    }
}

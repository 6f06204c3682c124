package app.galridex

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

class SubmitConditionsContinuation(
    private val viewModel: DependentConditionsViewModel,
    private val dependentConditions: List<DependentCondition>,
    private val vendorConditions: List<VendorCondition>,
) {

    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any? {
        val dependentParticipantId = userInfo.participantId
        // The edited member's conditions on file give way to the selection; the other members' stay.
        val dependentApiConditions = dependentConditions.filter { it.dependentId != viewModel.dependent?.dependentId }.map { it.toApiParticipantCondition() }
        // Vendor conditions carry the participant id from the user info and the view model's
        // current dependent, which dependent conditions do not.
        val vendorApiConditions = vendorConditions.map { 
            it.toApiParticipantCondition(
                participantId = dependentParticipantId,
                dependent = viewModel.dependent
            )
        }

        // Vendor conditions come first in the submitted list, followed by the other members'
        // conditions; both lists may be empty.
        val apiConditions = vendorApiConditions + dependentApiConditions
        return viewModel.conditionsProvider.conditionsService.updateConditions(apiConditions)
    }
}

/** Submits [dependentConditions] with the selected [vendorConditions]; conditionsState reports the result. */
fun submitConditions(viewModel: DependentConditionsViewModel, dependentConditions: List<DependentCondition>, vendorConditions: List<VendorCondition>) {
    viewModel.conditionsState.loadInScopeWithUser(viewModel.viewModelScope) { user: UserInfo, scope: CoroutineScope ->
        SubmitConditionsContinuation(viewModel, dependentConditions, vendorConditions)(user, scope)
    }
}

/*
 * Suspending callable that submits an empty conditions list through the view model's conditions
 * service.
 */
package app.ui.conditions

import com.zenrador.fismobile.repository.model.user.UserInfo

class SubmitNoConditionsCoroutine(private val viewModel: ConditionsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo) {
        viewModel.conditionsProvider.conditionsService.updateConditions(emptyList())
    }
}

/*
 * A suspend function object that maps the signed-in user to the dependent's profile, or null. Each
 * call looks DependentsProvider up in the view model's Koin container and passes the user's tpa,
 * employer and employee ids with the stored dependentId.
 */
package viewmodel

import app.provider.DependentsProvider
import app.viewmodel.account.ViewBeneficiariesViewModel
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation

/**
 * Loads the profile of the dependent picked on the add-beneficiary form (the form keeps the
 * dependent id in its middle name field), so the form can be filled from it.
 */
class UpdateMiddleNameCoroutine(
    private val viewModel: ViewBeneficiariesViewModel,
    private val dependentId: String
) : suspend (UserInfo) -> ApiDependentProfileResponse? {

    /** The form observer passes no continuation; [completion] is unused. */
    constructor(viewModel: ViewBeneficiariesViewModel, dependentId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, dependentId)

    override suspend fun invoke(user: UserInfo): ApiDependentProfileResponse? =
        viewModel.getKoin().get<DependentsProvider>()
            .fetchDependentProfile(user.tpaId, user.employerId, user.employeeId, dependentId)
}

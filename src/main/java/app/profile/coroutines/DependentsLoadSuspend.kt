/*
 * Fetches dependents by passing tpaId, employerId and employeeId to the dependents provider; pan
 * is not sent.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentsLoadSuspend(viewModel: ProfileViewModel, userInfo: UserInfo) =
        viewModel.dependentsProvider.getDependents(tpaId = userInfo.tpaId, employerId = userInfo.employerId, employeeId = userInfo.employeeId)

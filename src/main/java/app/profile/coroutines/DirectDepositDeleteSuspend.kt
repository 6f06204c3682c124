/*
 * Calls updateEmployee with the user's pan, tpaId, employerId and employeeId, and returns its
 * result unchanged.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DirectDepositDeleteSuspend(viewModel: ProfileViewModel, userInfo: UserInfo) =
            viewModel.employeeService.updateEmployee(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

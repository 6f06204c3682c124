/*
 * Fetches enrollments from smsCampaignService using only the user's tpaId and employeeId.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun EnrollmentFetchSuspend(viewModel: MessageSettingsViewModel, userInfo: UserInfo) =
    viewModel.smsCampaignService.getEnrollments(userInfo.tpaId, userInfo.employeeId)

/*
 * Sends the user's permanent language preference through the employee service, passing the user's
 * ids and stored bank details with isActive true, and returns the profile the service gives back.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ProfileViewModel.sendLanguagePreferenceCoroutine(userInfo: UserInfo, language: String) : ProfileUser {
    return employeeService.updatePermanentLanguagePreference(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        language,
        userInfo.bankAccountNumber,
        userInfo.bankRoutingNumber,
        isActive = true
    )
}

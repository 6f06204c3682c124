package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Sends the stored bank account and routing numbers along with the new language.
 */
suspend fun ProfileViewModel.sendLanguagePreferenceCoroutine(userInfo: UserInfo, language: String) : Unit {
    return employeeService.updatePermanentLanguagePreference(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        language,
        userInfo.bankAccountNumber,
        userInfo.bankRoutingNumber,
        showLoading = true
    )
}

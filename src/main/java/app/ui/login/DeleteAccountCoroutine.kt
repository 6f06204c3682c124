/*
 * Suspending callable that deletes stored user info through the login view model's user service,
 * keyed by the user's tpaId, employer and employee IDs.
 */
package app.ui.login

import com.zenrador.fismobile.repository.model.user.UserInfo

class DeleteAccountCoroutine(val loginViewModel: LoginViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
        loginViewModel.loginProvider.userService.deleteUserInfo(userInfo.tpaId,userInfo.employerId,userInfo.employeeId)
    }
}

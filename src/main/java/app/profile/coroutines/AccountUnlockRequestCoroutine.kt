/*
 * Forwards an account-unlock request to the view model, tagged with the ACCOUNT_UNLOCK request
 * type.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun requestAccountUnlock(vm: TwoFaViewModel, user: String, email: String, type: Int) =
    vm.unlockAccount(user, email, AnalyzeRequestType.ACCOUNT_UNLOCK, type)

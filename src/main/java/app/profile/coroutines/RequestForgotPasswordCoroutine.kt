/*
 * Starts a forgot-password check by passing the email to analyzeUsername with the FORGOT_PASSWORD
 * request type.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun requestForgotPassword(vm: TwoFaViewModel, email: String, type: Int) =
    vm.analyzeUsername(email, AnalyzeRequestType.FORGOT_PASSWORD, type)

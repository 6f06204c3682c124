/*
 * Sends a password change, verified by a second factor, through the MFA provider's API using
 * values from the form state, then logs it.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import app.forms.ObservableTexts as StringUtils
import app.signup.VerificationMethod
import app.startup.Logger

suspend fun changePassword2FA(vm: TwoFaViewModel, pw: String) {
    // The trimmed verification state is the first argument; a null extra becomes an empty question
    // id, and usePhone is true only for the SMS method.
    vm.twoFaService.mfaProvider.api.restorePassword2FA(
        StringUtils.trimmedValue(vm.formState.verificationState),
        ChangePassword2FARequest(
            secondFactorCode = StringUtils.trimmedValue(vm.formState.code),
            password = pw,
            questionId = vm.formState.extra.get() ?: "",
            usePhone = vm.formState.method == VerificationMethod.SMS,
        ).toApiChangePassword2FARequest()
    )
    // Skipped if the API call throws, so a failed change is not logged.
    reportResult(vm, Unit.toString())
}

/** Logs the finished password change; the caller's request reports it to the screen. */
private fun reportResult(vm: TwoFaViewModel, result: String) = Logger.logMessage(vm, "Password changed with 2FA: $result")

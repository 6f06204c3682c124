/*
 * Starts each sign-up step in the view model's scope and routes its result into a state holder on
 * the view model. Each step builds a fresh runner over the view model, so the steps share only the
 * view model's state, and their order is left to the callers.
 */
@file:JvmName("SignUpJobs")

package app.signup

import androidx.lifecycle.viewModelScope

/** Checks the new login right after the account is created; loginState reports the analysis. */
fun login(viewModel: SignUpViewModel) =
    viewModel.loginState.loadInScope(viewModel.viewModelScope) { AnalyzeRunner(viewModel).run() }

fun searchEmployee(viewModel: SignUpViewModel) =
    viewModel.tpaOptionState.loadInScope(viewModel.viewModelScope) { SearchEmployeeCoroutine(viewModel)() }

fun sendVerificationCode(viewModel: SignUpViewModel) =
    viewModel.sendCodeResponseState.loadInScope(viewModel.viewModelScope) { SendVerificationCodeCoroutine(viewModel)() }

fun validateVerificationCode(viewModel: SignUpViewModel) =
    viewModel.validationResponseState.loadInScope(viewModel.viewModelScope) { ValidateVerificationCodeCoroutine(viewModel)() }

fun loadRegUserInfo(viewModel: SignUpViewModel) =
    viewModel.regUserInfoState.loadInScope(viewModel.viewModelScope) { RegisteredUserInfoLoader(viewModel).load() }

fun signUp(viewModel: SignUpViewModel) =
    viewModel.isSendCodeSuccessfulLiveData.loadInScope(viewModel.viewModelScope) { SignUpCoroutine(viewModel)() }

fun validateUser(viewModel: SignUpViewModel) =
    viewModel.employerState.loadInScope(viewModel.viewModelScope) {
        ValidateUserCoroutine(viewModel)()
        // The validation's own result is dropped; employerState only learns that the step
        // finished.
        Unit
    }

fun createUser(viewModel: SignUpViewModel) =
    viewModel.successState.loadInScope(viewModel.viewModelScope) {
        CreateUserRunner(viewModel).run()
        // true is reached only when run returns normally, so an exception produces no success
        // value.
        true
    }

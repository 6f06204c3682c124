/*
 * Runs the employee lookup step of sign-up on the shared SignUpViewModel. After a handshake it
 * loads the admin options for the tpa identifier and copies any user-id length limits into the
 * credentials form. It stores primaryOption and extOption on the view model, then searches with
 * the form's values. The returned ParametrizedEmployeeSearch holds the result, which may be null,
 * together with both options.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.TpaOption
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt

class SearchEmployeeCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke(): ParametrizedEmployeeSearch {

        viewModel.loginService.performHandshake("any")

        val options = viewModel.provider.registrationService.adminOptions(viewModel.parametersProvider.tpaIdentifier())

        // A missing option value is used as 0L instead of failing.
        val tpaOption = options.tpaOption ?: 0L
        val tpaOptionExt = options.tpaOptionExt ?: 0L

        // Limits are applied only when the options include a userIdValidation block; otherwise the
        // form keeps its current minLength and maxLength.
        options.userIdValidation?.let {
            viewModel.credentialsForm.apply {
                minLength = it.minUserIdLength!!
                maxLength = it.maxUserIdLength!!
            }
        }


        viewModel.apply {
            primaryOption = if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOption)) ContactType.MODIFIED else ContactType.PRIMARY
            extOption = if (TpaOptionExt.AllowParticipantAccess.hasRight(tpaOptionExt)) ContactType.MODIFIED else ContactType.PRIMARY
        }

        viewModel.credentialsForm.apply {

            // A disabled name field clears employerName, so an old name never reaches the search;
            // an enabled one is trimmed.
            employerName.set(if (employerNameEnabled.get()) employerNameInput.input()?.trim() else null)

            val searchEmployee = SearchEmployeeParams(
                    null,
                    userIdInput.value(),
                    passwordInput.value(),
                    viewModel.parametersProvider.tpaIdentifier(),
                    taxIdInput.input(),
                    employerId = employerName.get())

            // Without a match, retry once without the employer name
            val result = viewModel.provider.searchEmployee(searchEmployee)
                    ?: if (!employerName.get().isNullOrBlank()) {
                        // Clearing the name keeps the form in line with this second search, which
                        // sends no employerId.
                        employerName.set(null)
                        viewModel.provider.searchEmployee(SearchEmployeeParams(null, userIdInput.value(), passwordInput.value(), viewModel.parametersProvider.tpaIdentifier(), taxIdInput.input()))
                    } else {
                        null
                    }

            return ParametrizedEmployeeSearch(result, viewModel.primaryOption, viewModel.extOption)
        }
    }
}

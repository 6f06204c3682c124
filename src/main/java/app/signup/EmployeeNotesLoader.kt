/*
 * Fetches employee notes from the registration service for the configured client ID, passing the
 * notes string as employerId.
 */
package app.signup

class EmployeeNotesLoader(
    private val viewModel: EmployerViewModel,
    private val notes: String
) {
    suspend fun load() = viewModel.provider.registrationService.employeeNotes(
        tpaId = viewModel.parametersProvider.clientId(),
        employerId = notes
    )
}

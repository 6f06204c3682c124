/*
 * Searches employees by name, birth date, employer city, state and postal code under the
 * configured client ID.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

class EmployeeSearch(
    private val viewModel: EmployerViewModel,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: String,
    private val employerCity: String,
    private val employerState: String,
    private val zipCode: String
) {

    /**
     * Returns the provider's searchEmployeeV14 result as Any?, so callers get no type and must
     * cast it themselves.
     */
    suspend fun search(): Any? {

        val params = SearchEmployeeParams(
            firstName, lastName, birthDate,
            clientId = viewModel.parametersProvider.clientId(),
            city = employerCity,
            emplState = employerState,
            postalCode = zipCode
        )

        val employees = viewModel.provider.searchEmployeeV14(params)
        return employees
    }
}

/*
 * Loads the employer list for a client only when the client's admin options allow picking an
 * employer by name during registration. Because the class is a suspend function value, invoking it
 * runs load.
 */
package app.signup

import com.zenrador.fismobile.repository.model.signup.EmployersModel
import com.zenrador.fismobile.repository.model.signup.TpaOption

class EmployersLoader(private val viewModel: EmployerViewModel) : suspend () -> EmployersModel {

    /** Java callers also pass a completion, which is not used: the request launches the loader. */
    constructor(viewModel: EmployerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(): EmployersModel = load()

    internal suspend fun load(): EmployersModel {

        val adminOptions = viewModel.provider.registrationService.adminOptions(
            viewModel.parametersProvider.clientId()
        )

        // A null tpaOption is treated as 0 before the hasRight check. When the right is missing,
        // EmployersModel(false) is returned and loadEmployers is never called.
        if (!TpaOption.AllowSelEmployerByNameInRegistration.hasRight(adminOptions.tpaOption
                ?: 0)) {
            return EmployersModel(false)
        }

        val list = viewModel.provider.loadEmployers(viewModel.parametersProvider.clientId())

        return EmployersModel(true, list)
    }

}

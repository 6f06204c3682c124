/*
 * Keeps the typed email, whether it can be submitted, and the submit request, which runs
 * SendEmailSuspendLambda on the view model's scope.
 */
package app.opportunity

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.forms.EmailCheck
import app.provider.EmployeeProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable

/**
 * Adds an email address to the employee profile; submitRequest carries the outcome.
 */
class AddEmailAddressViewModel(val employeeProvider: EmployeeProvider) : BaseViewModel() {

    @JvmField
    val email = ObservableField<String>()

    val submitRequest: ParameterizedObservable<Unit> = createProvider()

    /** True while a whole e-mail address is typed (the app's e-mail check); enables submitting. */
    @JvmField
    val submitEnabled = object : androidx.databinding.ObservableBoolean(email) {
        // The blank check runs first, so the e-mail check never sees null or blank text; comparing
        // with true also treats a null result as invalid.
        override fun get() = !email.get().isNullOrBlank() && EmailCheck.INSTANCE(email.get()) == true
    }

    fun submit() {
        // Each call starts a new request on submitRequest.
        submitRequest.launchWith(viewModelScope, SendEmailSuspendLambda(this))
    }
}

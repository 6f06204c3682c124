/*
 * Small helpers used by the sign-up screens to read form fields, validate the credentials, chain
 * validation into account creation, and prefill the verification-code choices from a found
 * employee. validateCredentials should run before validateToEvents, whose Boolean receiver is its
 * result.
 */
package com.zenrador.fismobile.fragment.signup

import app.forms.FormValidator
import app.signup.CredentialsForm
import app.signup.VerificationCodeForm
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import service.LoginService
import com.zenrador.fismobile.view.signup.SignUpQuestion
import signup.SignUpQuestionAdapter

/** The value the field holds now. */
fun FormValidator<String>.currentValue(): String? = value.get()

/** The field's value as shown on screen; an empty field shows nothing. */
fun FormValidator<String>.displayValue(): String = text()

/** The server's message for a failed analysis. */
val LoginService.AnalyzeCustomResponse.errorMessage: String? get() = customError

/** Marks the credentials fields touched, re-checks them and tells whether all their rules pass. */
fun CredentialsForm.validateCredentials(): Boolean {
    // Marking every field touched first makes their error states show even for fields the user
    // never entered.
    fieldsToBind.forEach { it.markTouched() }
    refreshFields(fieldsToBind)
    // Passes only if every validator state of every bound field is true. An empty field list
    // passes.
    return fieldsToBind.all { field -> field.validatorStates.values.all { it.get() } }
}

/** Creates the account when the credentials passed their checks. */
fun Boolean.validateToEvents(fragment: SignUpCredentialsFragment) {
    // A false receiver does nothing.
    if (this) fragment.viewModel.createUser()
}

/** The adapter of the row's question spinner; setting null keeps the current one. */
var SignUpQuestion.adapter: SignUpQuestionAdapter?
    get() = getAdapter()
    set(value) {
        // Null is ignored, so the spinner is never left without its adapter through this property.
        if (value != null) setAdapter(value)
    }

/** Offers the found employee's email (unless codes go by SMS only) and phone numbers for the code. */
fun VerificationCodeForm.fillFrom(response: SearchEmployeeResponse) {
    // Clears the values from any earlier search first.
    clear()
    // An SMS-only employee gets an empty email rather than null, so no email option is offered.
    emailInput.set(if (response.empeOtpViaSMSOnly) "" else response.email.orEmpty())
    // Mobile comes before phone. Nulls and blank entries are dropped, and a mobile equal to the
    // phone appears once.
    phoneNumbers.set(listOfNotNull(response.mobileNumber, response.phone).filter { it.isNotBlank() }.distinct())
}

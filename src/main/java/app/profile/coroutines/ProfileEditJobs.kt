/*
 * Validates the profile edit form and sends the form with the current user only when every check
 * passes, storing the saved profile in user. profileErrors marks each field touched and collects
 * one error per failing kind. saveProfile publishes those errors to fieldError on every call and
 * to errorList only when there are some.
 */
@file:JvmName("ProfileEditJobs")

package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import app.forms.FormValidator
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * Saves the profile as edited in the form of [viewModel]; user reports the saved profile. A form
 * with invalid fields is not sent: their errors go to fieldError and errorList instead.
 */
fun saveProfile(viewModel: ProfileEditViewModel) {
    val errors = profileErrors(viewModel.profileForm)
    // fieldError is cleared first so that errors from an earlier attempt disappear once their
    // fields pass.
    viewModel.fieldError.clear()
    viewModel.fieldError.addAll(errors)
    if (errors.isNotEmpty()) {
        viewModel.errorList.setValue(errors)
        return
    }
    // The update's result is cast to ProfileUser; any other type throws ClassCastException.
    viewModel.user.loadInScopeWithUser(viewModel.viewModelScope) { userInfo ->
        viewModel.updateProfileCoroutine(userInfo, viewModel.profileForm) as ProfileUser
    }
}

/** The errors of the form's fields, each field marked touched so its message shows. */
private fun profileErrors(form: ProfileEditForm): List<ProfileFieldError> {
    val checks = mutableListOf<Pair<FormValidator<String>, ProfileFieldError>>(
        form.email to ProfileFieldError.EMAIL_ERROR,
        form.phone to ProfileFieldError.PHONE_ERROR,
        form.mobileNumber to ProfileFieldError.MOB_PHONE_ERROR,
        form.addressLine1 to ProfileFieldError.ADDRESS_ERROR,
        form.addressLine2 to ProfileFieldError.ADDRESS_ERROR,
        form.city to ProfileFieldError.CITY_ERROR,
        form.zip to ProfileFieldError.ZIP_ERROR
    )
    if (form.shippingAddressDiffers) {
        checks += listOf(
            form.shippingAddressLine1 to ProfileFieldError.SHIPPING_ADDRESS_ERROR,
            form.shippingAddressLine2 to ProfileFieldError.SHIPPING_ADDRESS_ERROR,
            form.shippingCity to ProfileFieldError.SHIPPING_CITY_ERROR,
            form.shippingZip to ProfileFieldError.SHIPPING_ZIP_ERROR
        )
    }
    // This is a set that keeps insertion order. Both address lines share ADDRESS_ERROR, so two bad
    // lines yield it once, and errors follow the order of the checks: a bad email and two bad
    // address lines give [EMAIL_ERROR, ADDRESS_ERROR].
    val errors = LinkedHashSet<ProfileFieldError>()
    for ((field, error) in checks) {
        // Every field is marked, even after an earlier one has failed, so all messages show at
        // once.
        field.markTouched()
        if (!field.isValid()) errors += error
    }
    // A negative state value counts as an error.
    if (form.stateError < 0) errors += ProfileFieldError.STATE_ERROR
    if (form.shippingAddressDiffers && form.shippingStateError < 0) errors += ProfileFieldError.SHIPPING_STATE_ERROR
    return errors.toList()
}

/*
 * Sends the whole edited profile form, with the user's ids and stored bank details, to the
 * employee service and returns what it gives back. State values come from the app's states string
 * array, with each entry cut at its first '|'. The form's stateError and shippingStateError are
 * used as indexes into that list.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo
import com.tds.fismobile.R

suspend fun ProfileEditViewModel.updateProfileCoroutine(userInfo: UserInfo, profileEditForm: ProfileEditForm): Any? {
    // Keep the part of each state entry before the first '|'.
    val ssm =
        application.resources.getStringArray(R.array.states).map { it.split("|")[0] }
    // Phone and mobile numbers are trimmed down to digits, and other text is sent as typed, with
    // missing values as "". The shipping fields are "" unless shippingAddressDiffers is set, and
    // the flag itself is sent as well. An index outside the states list throws; the shipping index
    // is only read when the address differs.
    return employeeService.updateEmployeeFull(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        profileEditForm.reimbursementMethod,
        profileEditForm.email.valueOr(""),
        profileEditForm.phone.valueOr("").trim().filter { it.isDigit() },
        profileEditForm.mobileNumber.valueOr("").trim().filter { it.isDigit() },
        profileEditForm.addressLine1.valueOr(""),
        profileEditForm.addressLine2.valueOr(""),
        profileEditForm.city.valueOr(""),
        ssm[profileEditForm.stateError],
        profileEditForm.zip.valueOr(""),
        if (profileEditForm.shippingAddressDiffers) profileEditForm.shippingAddressLine1.valueOr("") else "",
        if (profileEditForm.shippingAddressDiffers) profileEditForm.shippingAddressLine2.valueOr("") else "",
        if (profileEditForm.shippingAddressDiffers) profileEditForm.shippingCity.valueOr("") else "",
        if (profileEditForm.shippingAddressDiffers) ssm[profileEditForm.shippingStateError] else "",
        if (profileEditForm.shippingAddressDiffers) profileEditForm.shippingZip.valueOr("") else "",
        profileEditForm.shippingAddressDiffers,
        userInfo.bankAccountNumber,
        userInfo.bankRoutingNumber,
        true)
}

/*
 * Builds an edited copy of the view model's dependent from the details form and sends it with the
 * user's ids to the dependents provider. The form's main address goes into the shipping fields.
 * The form's own shipping fields go into the Old fields, but only when shippingAddressDiffers is
 * set; otherwise those fields are empty strings. A callable class wraps the same call for code
 * that expects a suspend function taking UserInfo.
 */
package app.profile.coroutines

import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Text is trimmed, and zip and phone keep only their digits, so " (555) 123-4567 " is sent as
 * "5551234567". Missing main fields become "". Missing shipping fields become null when the
 * address differs.
 */
suspend fun DependentDetailsViewModel.updateDependentCoroutine(dependentDetailsForm: DependentDetailsViewModel.DependentDetailsForm, userInfo: UserInfo) {
    // The country is read before the copy is made. When the address differs, a blank or null
    // country becomes "US" and any other value such as "CA" is kept. When it does not differ, the
    // country is "".
    val oldCountry = dependent.shippingAddressCountry
    // Shipping fields are only sent when the shipping address differs; otherwise they are cleared.
    dependentsProvider.updateDependent(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        dependent.copy(
			shippingAddressLine1 = dependentDetailsForm.addressLine1.valueOr("").trim(),
			shippingAddressLine2 = dependentDetailsForm.addressLine2.valueOr("").trim(),
			shippingCity = dependentDetailsForm.city.valueOr("").trim(),
			shippingCreated = "US",
			shippingState = dependentDetailsForm.state,
			shippingZip = dependentDetailsForm.zip.valueOr("").filter { it.isDigit() }.trim(),
			shippingAddressLine1Old = if (dependentDetailsForm.shippingAddressDiffers) dependentDetailsForm.shippingAddressLine1.valueOrNull()?.trim() else "",
			shippingAddressLine2Old = if (dependentDetailsForm.shippingAddressDiffers) dependentDetailsForm.shippingAddressLine2.valueOrNull()?.trim() else "",
			shippingCityOld = if (dependentDetailsForm.shippingAddressDiffers) dependentDetailsForm.shippingCity.valueOrNull()?.trim() else "",
			shippingStateOld = if (dependentDetailsForm.shippingAddressDiffers) dependentDetailsForm.shippingState else "",
			shippingZipOld = if (dependentDetailsForm.shippingAddressDiffers) dependentDetailsForm.shippingZip.valueOrNull()?.trim()?.filter { it.isDigit() } else "",
			shippingAddressCountry = if (dependentDetailsForm.shippingAddressDiffers) (if (oldCountry.isNullOrBlank()) "US" else oldCountry) else "",
            phone = dependentDetailsForm.phone.valueOr("").trim().filter { it.isDigit() }
        )
    )
}

/** Saves the dependent of [viewModel] as edited in [form], for the user it is given. */
class UpdateDependentCoroutine(
    private val viewModel: DependentDetailsViewModel,
    private val form: DependentDetailsViewModel.DependentDetailsForm
) : suspend (UserInfo) -> Any {

    /**
     * Returns the Unit that updateDependentCoroutine produces, typed as Any.
     */
    override suspend fun invoke(userInfo: UserInfo): Any = viewModel.updateDependentCoroutine(form, userInfo)
}

package app.profile.coroutines

import com.zenrador.fismobile.repository.model.profile.DependentDetails

// The dependent under the field names the update coroutine fills: the plain ones are the home
// address, the "Old" ones the shipping address.
internal fun DependentDetails.copy(
    shippingAddressLine1: String? = addressLine1,
    shippingAddressLine2: String? = addressLine2,
    shippingCity: String? = city,
    shippingCreated: String? = country,
    shippingState: String? = state,
    shippingZip: String? = zip,
    shippingAddressLine1Old: String? = this.shippingAddressLine1,
    shippingAddressLine2Old: String? = this.shippingAddressLine2,
    shippingCityOld: String? = shippingAddressCity,
    shippingStateOld: String? = shippingAddressState,
    shippingZipOld: String? = shippingAddressZip,
    shippingAddressCountry: String? = this.shippingAddressCountry,
    phone: String? = this.phone,
): DependentDetails = copy(
    addressLine1 = shippingAddressLine1,
    addressLine2 = shippingAddressLine2,
    city = shippingCity,
    country = shippingCreated,
    state = shippingState,
    zip = shippingZip,
    shippingAddressLine1 = shippingAddressLine1Old,
    shippingAddressLine2 = shippingAddressLine2Old,
    shippingAddressCity = shippingCityOld,
    shippingAddressState = shippingStateOld,
    shippingAddressZip = shippingZipOld,
    shippingAddressCountry = shippingAddressCountry,
    phone = phone,
)

/*
 * Read and copy helpers over the employee record, under names that differ from its fields. The
 * contact getters and country read a field on each access. toProfile builds a ProfileUser by
 * passing its arguments on under other names. copy writes each of its parameters into one record
 * field, so a caller changes only the fields it names.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiEmployeeContactResponse
import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toProfile as profileOf

// The employee record under the field names this package's updates use; each name stands for the
// record field it is written to (bank numbers, mailing address, shipping address, contacts).

internal val ApiEmployeeContactResponse.contactNotes get() = ContactNotes
internal val ApiEmployeeContactResponse.contactPhone get() = ContactPhone
internal val ApiEmployeeContactResponse.contactURL get() = ContactURL

/**
 * Reads the shipping address country, the same field that copy writes through its country
 * parameter.
 */
internal val ApiEmployeeResponse.country get() = ShippingAddressCountry

/**
 * login is passed on as employerId, and region as employeeId.
 */
internal fun ApiEmployeeResponse.toProfile(login: String, region: String, isActive: Boolean): ProfileUser =
    profileOf(employerId = login, employeeId = region, isActive = isActive)

/**
 * Each default is the current value of the field the parameter is written to, so omitted
 * parameters keep their field: copy(nickname = "x") changes only MobileNumber, and copy(firstName
 * = "y") changes only AddressLine1. The inner call names the record's own fields, so it reaches
 * the record's own copy rather than this function again.
 */
internal fun ApiEmployeeResponse.copy(
    accountEntitlementFlags: String? = BankAccountNumberLastDigits,
    emplNo: String? = BankRoutingNumberLastDigits,
    communicationNatl: String? = BankAccountNumber,
    mobilePhone: String? = BankRoutingNumber,
    pdContinuationSheet: String? = BankName,
    pdLegalGender: Int? = BankAccountTypeCode,
    pdPayInfoBankCode: Int? = ReimbursementMethod,
    permanentLanguagePreference: String? = LanguagePreference,
    email: String? = Email,
    workPhone: String? = Phone,
    nickname: String? = MobileNumber,
    firstName: String? = AddressLine1,
    middleName: String? = AddressLine2,
    lastName: String? = City,
    suffix: String? = State,
    dob: String? = Zip,
    addressLine1: String? = ShippingAddressLine1,
    addressLine2: String? = ShippingAddressLine2,
    city: String? = ShippingAddressCity,
    stateCode: String? = ShippingAddressState,
    postalCode: String? = ShippingAddressZip,
    country: String? = ShippingAddressCountry,
): ApiEmployeeResponse = copy(
    BankAccountNumberLastDigits = accountEntitlementFlags,
    BankRoutingNumberLastDigits = emplNo,
    BankAccountNumber = communicationNatl,
    BankRoutingNumber = mobilePhone,
    BankName = pdContinuationSheet,
    BankAccountTypeCode = pdLegalGender,
    ReimbursementMethod = pdPayInfoBankCode,
    LanguagePreference = permanentLanguagePreference,
    Email = email,
    Phone = workPhone,
    MobileNumber = nickname,
    AddressLine1 = firstName,
    AddressLine2 = middleName,
    City = lastName,
    State = suffix,
    Zip = dob,
    ShippingAddressLine1 = addressLine1,
    ShippingAddressLine2 = addressLine2,
    ShippingAddressCity = city,
    ShippingAddressState = stateCode,
    ShippingAddressZip = postalCode,
    ShippingAddressCountry = country,
)

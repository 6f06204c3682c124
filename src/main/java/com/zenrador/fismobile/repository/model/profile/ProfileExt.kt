/*
 * Turns the API profile responses into the app's profile models. toProfile maps the signed-in
 * employee: every missing text becomes empty, and each coded field goes through its enum's
 * fromInt, so unknown codes fall back to a default entry instead of failing. toDependentDetails
 * builds a dependent's details from its profile response, its accounts and its cards. It takes a
 * ProfileUser, the type toProfile returns, as the source of fallback home address parts. Whether
 * contact and address data are copied at all depends on includeProfileData.
 */
package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiEmployeeResponse
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.reimbursementMethodFromInt

/**
 * Builds the profile of the signed-in employee. employerId and employeeId are the ids the
 * request was made with; an employee with no status on file counts as ACTIVE while the session
 * is active.
 */
fun ApiEmployeeResponse.toProfile(employerId: String, employeeId: String, isActive: Boolean) = ProfileUser(
    firstName = FirstName ?: "",
    middleInitial = MiddleInitial ?: "",
    lastName = LastName ?: "",
    birthDate = BirthDate,
    gender = GenderEnum.fromInt(Gender),
    email = Email ?: "",
    reimbursementMethod = this.ReimbursementMethod.reimbursementMethodFromInt(),
    employerName = EmployerName ?: "",
    employerId = employerId,
    employeeId = employeeId,
    employeeStatus = EmployeeStatus?.let { CardholderStatusEnum.fromInt(it) }
        ?: if (isActive) CardholderStatusEnum.ACTIVE else CardholderStatusEnum.UNSPECIFIED,
    phone = Phone ?: "",
    country = Country ?: "",
    state = State ?: "",
    city = City ?: "",
    addressLine1 = AddressLine1 ?: "",
    addressLine2 = AddressLine2 ?: "",
    zip = Zip ?: "",
    shippingAddressCountry = ShippingAddressCountry ?: "",
    shippingAddressState = ShippingAddressState ?: "",
    shippingAddressCity = ShippingAddressCity ?: "",
    shippingAddressLine1 = ShippingAddressLine1 ?: "",
    shippingAddressLine2 = ShippingAddressLine2 ?: "",
    shippingAddressZip = ShippingAddressZip ?: "",
    bankAcctValStatus = BankAccountValidationStatus.fromInt(BankAcctValStatus),
    bankAcctValStatusDesc = BankAcctValStatusDesc,
    bankName = BankName ?: "",
    bankAccountNumberLastDigits = BankAccountNumberLastDigits ?: "",
    bankRoutingNumberLastDigits = BankRoutingNumberLastDigits ?: "",
    bankAccountNumber = BankAccountNumber ?: "",
    bankRoutingNumber = BankRoutingNumber ?: "",
    bankAccountType = AccountType.fromInt(BankAccountTypeCode),
    reimbursementMethodList = ReimbursementMethodList?.map { it.ReimbursementMethod.reimbursementMethodFromInt() } ?: listOf(),
    mobileNumber = MobileNumber ?: "",
    languagePreference = LanguagePreference ?: ""
)

/**
 * Builds the details of a dependent with the accounts linked to it. A card can be requested when
 * the dependent has none yet and one of its accounts is card eligible. Without profile data only
 * the names and ids are kept.
 */
fun ApiDependentProfileResponse.toDependentDetails(
    user: ProfileUser,
    dependentAccounts: List<Account>,
    dependentCards: List<Card>,
    primaryId: String,
    includeProfileData: Boolean
): DependentDetails {
    // Any card at all counts as one already requested: one card gives isCardRequested true and
    // canRequestCard false, whatever the accounts say.
    val hasCard = dependentCards.isNotEmpty()
    // The base details hold only names, ids, relationship, gender, accounts and card state; a
    // missing relationship or gender code becomes 0.
    val details = DependentDetails(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        middleInitial = middleInitial ?: "",
        dependentID = dependentId,
        relationship = relationship ?: 0,
        gender = gender ?: 0,
        linkedAccounts = dependentAccounts,
        isCardRequested = hasCard,
        canRequestCard = !hasCard && dependentAccounts.any { it.cardEligible }
    )
    // Without profile data the SSN, phone and both addresses keep their null defaults.
    if (!includeProfileData) return details
    // Home address parts missing on the dependent fall back to the employee's; a null city takes
    // user.city, which is empty rather than null when the user came from toProfile. Shipping
    // address parts have no fallback and stay null when missing.
    return details.copy(
        dependentSSN = dependentSSN,
        phone = phone,
        addressLine1 = addressLine1 ?: user.addressLine1,
        addressLine2 = addressLine2 ?: user.addressLine2,
        city = city ?: user.city,
        state = state ?: user.state,
        zip = zip ?: user.zip,
        country = country ?: user.country,
        shippingAddressLine1 = shippingAddressLine1,
        shippingAddressLine2 = shippingAddressLine2,
        shippingAddressCity = shippingAddressCity,
        shippingAddressState = shippingAddressState,
        shippingAddressZip = shippingAddressZip,
        shippingAddressCountry = shippingAddressCountry
    )
}

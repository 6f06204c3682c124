/*
 * Holds one user's profile as an immutable value: name, contact details, billing and shipping
 * addresses, employer, bank and reimbursement data, with a default for every field. It can be
 * passed between Android components as a Parcel. writeToParcel writes each field in declaration
 * order, with enums as their names and the list as a count followed by names. The Parcel
 * constructor reads the fields back in that same order, so the two must always be edited together.
 * Two computed flags derive answers from the stored fields without changing them.
 */
package com.zenrador.fismobile.repository.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import java.util.Date

data class ProfileUser (
    val firstName: String = "",
    val middleInitial: String = "",
    val lastName: String = "",
    val birthDate: Date? = null,
    val gender: GenderEnum = GenderEnum.UNSPECIFIED,
    val email: String = "",
    val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,
    val employerName: String = "",
    val employerId: String = "",
    val employeeId: String = "",
    val employeeStatus: CardholderStatusEnum = CardholderStatusEnum.UNSPECIFIED,
    val phone: String = "",
    val country: String = "",
    val state: String = "",
    val city: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val zip: String = "",
    val shippingAddressCountry: String = "",
    val shippingAddressState: String = "",
    val shippingAddressCity: String = "",
    val shippingAddressLine1: String = "",
    val shippingAddressLine2: String = "",
    val shippingAddressZip: String = "",
    val bankAcctValStatus: BankAccountValidationStatus = BankAccountValidationStatus.UNKNOWN,
    val bankAcctValStatusDesc: String? = null,
    val bankName: String = "",
    val bankAccountNumberLastDigits: String = "",
    val bankRoutingNumberLastDigits: String = "",
    val bankAccountNumber: String = "",
    val bankRoutingNumber: String = "",
    val bankAccountType: AccountType = AccountType.NONE,
    val reimbursementMethodList: List<ReimbursementMethod> = listOf(),
    val mobileNumber: String = "",
    val languagePreference: String = ""
) : Parcelable {
    // Rebuilds an instance from a Parcel filled by writeToParcel, reading positionally. A single
    // field added, removed or reordered on only one side shifts every later read. Each !! throws
    // if a null string was written, and valueOf throws IllegalArgumentException on an unknown enum
    // name. bankAcctValStatusDesc is the only string read without !!, because it is nullable.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        GenderEnum.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        ReimbursementMethod.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CardholderStatusEnum.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        BankAccountValidationStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        mutableListOf<ReimbursementMethod>().apply {
            // The count comes first because writeToParcel writes the list size before the
            // elements. A size of 0 yields an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(ReimbursementMethod.valueOf(parcel.readString()!!)) // Read and map enum names back to enum values
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
    )

    val isDirectDeposit: Boolean
        get() = reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT

    // True in two cases. In the first, state, city, both lines and zip of the shipping address are
    // all blank; shipping country is not checked here, so a shipping country of "US" with
    // everything else blank still counts as the same. In the second, all six parts match the
    // billing address after trimming, so " Main St" equals "Main St". Case still matters: "main
    // st" differs from "Main St".
    val isShippingAddressSameAsBilling: Boolean
        get() = (shippingAddressState.isBlank() &&
                 shippingAddressCity.isBlank() &&
                 shippingAddressLine1.isBlank() &&
                 shippingAddressLine2.isBlank() &&
                 shippingAddressZip.isBlank()) ||
                (shippingAddressCountry.trim() == country.trim() &&
                shippingAddressState.trim() == state.trim() &&
                shippingAddressCity.trim() == city.trim() &&
                shippingAddressLine1.trim() == addressLine1.trim() &&
                shippingAddressLine2.trim() == addressLine2.trim() &&
                shippingAddressZip.trim() == zip.trim())

    // The write order defines the Parcel layout that the Parcel constructor reads back, so both
    // must stay in step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(middleInitial)
        parcel.writeString(lastName)
        // birthDate is written as a Serializable so that a null date survives the round trip.
        parcel.writeSerializable(birthDate)
        parcel.writeString(gender.name) // Write enum name
        parcel.writeString(email)
        parcel.writeString(reimbursementMethod.name) // Write enum name
        parcel.writeString(employerName)
        parcel.writeString(employerId)
        parcel.writeString(employeeId)
        parcel.writeString(employeeStatus.name) // Write enum name
        parcel.writeString(phone)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(zip)
        parcel.writeString(shippingAddressCountry)
        parcel.writeString(shippingAddressState)
        parcel.writeString(shippingAddressCity)
        parcel.writeString(shippingAddressLine1)
        parcel.writeString(shippingAddressLine2)
        parcel.writeString(shippingAddressZip)
        parcel.writeString(bankAcctValStatus.name) // Write enum name
        // This may write null; the reader keeps the value nullable instead of asserting it.
        parcel.writeString(bankAcctValStatusDesc)
        parcel.writeString(bankName)
        parcel.writeString(bankAccountNumberLastDigits)
        parcel.writeString(bankRoutingNumberLastDigits)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankRoutingNumber)
        parcel.writeString(bankAccountType.name) // Write enum name
        // The size is written first so the reader knows how many names follow.
        parcel.writeInt(reimbursementMethodList.size)
        for (method in reimbursementMethodList) {
            parcel.writeString(method.name) // Write each enum name
        }
        // These two fields come after the variable-length list, so they are read only once the
        // whole list has been consumed.
        parcel.writeString(mobileNumber)
        parcel.writeString(languagePreference)
    }

    // Returning 0 reports that the Parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable looks for a static CREATOR; as the companion object it turns parcels back into
    // instances through the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<ProfileUser> {
        override fun createFromParcel(parcel: Parcel): ProfileUser {
            return ProfileUser(parcel)
        }

        /**
         * The array starts with every slot set to null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ProfileUser?> {
            return arrayOfNulls(size)
        }
    }
}

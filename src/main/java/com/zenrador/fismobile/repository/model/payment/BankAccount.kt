/*
 * Parcelable bank account model. writeToParcel writes the key, name and number in that order, and
 * CREATOR reads them back in the same order, so the two must change together.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

data class BankAccount(
    val bankAccountKey: Int,
    val bankAccountName: String,
    var bankAccountNumber: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(bankAccountKey)
            writeString(bankAccountName)
            writeString(bankAccountNumber)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        /**
         * Both strings are asserted non-null with !!, so a parcel carrying a null name or number
         * throws here instead of building an account.
         */
        override fun createFromParcel(parcel: Parcel) =
            BankAccount(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }
}

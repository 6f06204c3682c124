/*
 * Parcelable repayment request holding the amount and target bank account. The write and read
 * sides handle the Double, Int and String in the same order and must stay aligned.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable

data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: Int,
    val bankAccountName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(amount)
            writeInt(bankAccountKey)
            writeString(bankAccountName)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RepaymentRequest> {
        /**
         * The name is asserted non-null with !!, so a parcel written with a null name throws on
         * read.
         */
        override fun createFromParcel(parcel: Parcel) =
            RepaymentRequest(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RepaymentRequest?> = arrayOfNulls(size)
    }
}

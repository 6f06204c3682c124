/*
 * Carries one account-activity transaction's key, account and merchant labels and three amounts
 * between Android components as a Parcelable. writeToParcel flattens the fields and the nested
 * Creator rebuilds them in the same order; CREATOR exposes that Creator to the platform.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AccountActivityTransactionDetails(
    val transactionKey: String?,
    val accountType: String,
    val merchantName: String,
    val merchantType: String,
    val approvedAmount: Double,
    val postedAmount: Double,
    val ineligibleAmount: Double
): Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionKey)
        out.writeString(accountType)
        out.writeString(merchantName)
        out.writeString(merchantType)
        out.writeDouble(approvedAmount)
        out.writeDouble(postedAmount)
        out.writeDouble(ineligibleAmount)
    }

    class Creator: Parcelable.Creator<AccountActivityTransactionDetails> {
        override fun createFromParcel(parcel: Parcel): AccountActivityTransactionDetails {
            // Only transactionKey may come back null; the three `!!` reads throw if a null string
            // was written for a non-null field.
            return AccountActivityTransactionDetails(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AccountActivityTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityTransactionDetails> = Creator()
    }
}

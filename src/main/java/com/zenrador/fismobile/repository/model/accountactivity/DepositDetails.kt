/*
 * Holds the optional applied and forfeited deposit amounts and passes them between Android
 * components as a Parcelable, writing a marker before each value so null survives the trip.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class DepositDetails(
    val appliedAmount: Double?,
    val forfeitedAmount: Double?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence marker: 0 for null, 1 followed by the value
        if (appliedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(appliedAmount)
        }
        if (forfeitedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(forfeitedAmount)
        }
    }

    class Creator: Parcelable.Creator<DepositDetails> {
        override fun createFromParcel(parcel: Parcel): DepositDetails {
            // Example: applied null and forfeited 12.5 are written as 0, 1, 12.5; reading 0 yields
            // null, then 1 leads to reading 12.5.
            return DepositDetails(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<DepositDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositDetails> = Creator()
    }
}

/*
 * Carries an account's carryover and rollover figures between Android components as a Parcelable
 * data class. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back by position in that same order, so both sides must change together. The optional
 * custom amount is preceded by an int presence marker, while nullable strings rely on Parcel's own
 * null handling.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

data class CarryoverDetails(
    val carryOverBalance: Double,
    val carryOverPeriodCustomMessage: String?,
    val isInGracePeriod: Boolean,
    val expiringAmount: Double,
    val rolloverInLabel: String,
    val rolloverOutLabel: String,
    val rolloverInAmt: Double,
    val rolloverOutAmt: Double,
    var customCarryoverAmount: Double? = null,
    var customCarryoverAmountLabel: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarryoverDetails> =
            object : Parcelable.Creator<CarryoverDetails> {
                override fun createFromParcel(parcel: Parcel): CarryoverDetails {
                    // Reads mirror writeToParcel: a zero marker yields a null custom amount and no
                    // double is read, otherwise the next double is taken. The two rollover labels
                    // are asserted non-null, which holds for parcels from writeToParcel because it
                    // writes them from non-null properties.
                    return CarryoverDetails(
                        parcel.readDouble(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CarryoverDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(carryOverBalance)
            writeString(carryOverPeriodCustomMessage)
            writeInt(if (isInGracePeriod) 1 else 0)
            writeDouble(expiringAmount)
            writeString(rolloverInLabel)
            writeString(rolloverOutLabel)
            writeDouble(rolloverInAmt)
            writeDouble(rolloverOutAmt)
            // A present amount such as 12.5 is written as 1 then 12.5, and a null amount as a lone
            // 0.
            if (customCarryoverAmount.let { it == null }) {
                writeInt(0)
            } else {
                writeInt(1)
                // The elvis fallback only satisfies the compiler, since a mutable property is not
                // smart-cast after the null check.
                writeDouble(customCarryoverAmount ?: 0.0)
            }
            writeString(customCarryoverAmountLabel)
        }
    }
}

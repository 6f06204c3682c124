/*
 * Holds an HSA's current-year and prior-year contribution, rollover, distribution and interest
 * totals, its spending and investing amounts, and the trust account, parcelled by hand.
 * writeToParcel emits thirteen doubles with the trust account string placed among them. The
 * Creator reads them back in that exact sequence. Several read-only aliases return existing fields
 * under other names and add nothing to the parcel.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Yearly contributions, distributions and investment figures of an HSA.
 */
data class HSASummary(
    val currentYearContributions: Double,
    val currentYearTotContributions: Double,
    val currentYearRollovers: Double,
    val currentYearDistributions: Double,
    val currentYearInterest: Double,
    val priorYearContributions: Double,
    val priorYearTotContributions: Double,
    val priorYearRollovers: Double,
    val priorYearDistributions: Double,
    val totalAvailableToSpend: Double,
    val trustAccount: String,
    val transferAmounts: Double,
    val totalAvailableToInvest: Double,
    val minAutoTransferAmount: Double
) : Parcelable {
    /**
     * Aliases: trustAcctNum returns trustAccount, transferAmountsAbove returns transferAmounts,
     * totalAvailabletoInvest returns totalAvailableToInvest, and totalPriorContributions returns
     * priorYearTotContributions.
     */
    val trustAcctNum: String get() = trustAccount
    val transferAmountsAbove: Double get() = transferAmounts
    val totalAvailabletoInvest: Double get() = totalAvailableToInvest
    val totalPriorContributions: Double get() = priorYearTotContributions

    /**
     * Zero means no file descriptors are held.
     */
    override fun describeContents() = 0

    /**
     * Ten doubles, then the string, then three doubles. Because reads are positional, a double
     * moved across the string would make the reader take a string where a double was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currentYearContributions)
        parcel.writeDouble(currentYearTotContributions)
        parcel.writeDouble(currentYearRollovers)
        parcel.writeDouble(currentYearDistributions)
        parcel.writeDouble(currentYearInterest)
        parcel.writeDouble(priorYearContributions)
        parcel.writeDouble(priorYearTotContributions)
        parcel.writeDouble(priorYearRollovers)
        parcel.writeDouble(priorYearDistributions)
        parcel.writeDouble(totalAvailableToSpend)
        // trustAccount is non-null here, and the reader forces it non-null with !!.
        parcel.writeString(trustAccount)
        parcel.writeDouble(transferAmounts)
        parcel.writeDouble(totalAvailableToInvest)
        parcel.writeDouble(minAutoTransferAmount)
    }

    class Creator : Parcelable.Creator<HSASummary> {
        /**
         * The arguments are ordered to match the writes. The eleventh read is the string, and a
         * null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = HSASummary(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        /**
         * Null-filled array for the framework.
         */
        override fun newArray(size: Int): Array<HSASummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HSASummary> = Creator()
    }
}

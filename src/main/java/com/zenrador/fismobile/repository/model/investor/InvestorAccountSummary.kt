/*
 * Parcels an account summary by hand, writing the id and then the equity and reading them back in
 * that order.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

/**
 * The summary of an investment account.
 */
data class InvestorAccountSummary(
    val accountId: String?,
    val equity: InvestorAccountEquity?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        // createFromParcel must read in this same order, or the string and the parcelable would be
        // read from the wrong positions.
        parcel.writeParcelable(equity, flags)
    }

    class Creator : Parcelable.Creator<InvestorAccountSummary> {
        /**
         * The equity is read with InvestorAccountEquity's class loader so the nested parcelable
         * class can be found.
         */
        override fun createFromParcel(parcel: Parcel) = InvestorAccountSummary(
            parcel.readString(),
            parcel.readParcelable<InvestorAccountEquity>(InvestorAccountEquity::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<InvestorAccountSummary?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by that name to recreate
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InvestorAccountSummary> = Creator()
    }
}

/*
 * Carries an account id and its investment solution state between Android components as a Parcel.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Which investment solution an HSA of the user uses.
 */
data class InvestmentSolutionState(
    val flexAcctId: String,
    val investSolutionState: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in the order createFromParcel reads them, so the two orders must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flexAcctId)
        parcel.writeInt(investSolutionState)
    }

    class Creator : Parcelable.Creator<InvestmentSolutionState> {
        /**
         * The !! throws when the parcel holds null where flexAcctId belongs.
         */
        override fun createFromParcel(parcel: Parcel) = InvestmentSolutionState(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<InvestmentSolutionState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSolutionState> = Creator()
    }
}

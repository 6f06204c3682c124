/*
 * Holds nine adjudication amounts, from pended through approved, for one activity item and passes
 * them between Android components as a Parcelable. writeToParcel writes each amount as a double,
 * and the nested Creator reads them back to rebuild the object.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

data class AdjudicationDetails(
    val pended: Double,
    val denied: Double,
    val excluded: Double,
    val eligible: Double,
    val deductible: Double,
    val offset: Double,
    val onHold: Double,
    val lowFunds: Double,
    val approved: Double
): Parcelable {
    override fun describeContents() = 0

    /**
     * The parcel carries no field names, so this write order must match the read order in
     * createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(pended)
        out.writeDouble(denied)
        out.writeDouble(excluded)
        out.writeDouble(eligible)
        out.writeDouble(deductible)
        out.writeDouble(offset)
        out.writeDouble(onHold)
        out.writeDouble(lowFunds)
        out.writeDouble(approved)
    }

    class Creator: Parcelable.Creator<AdjudicationDetails> {
        override fun createFromParcel(parcel: Parcel): AdjudicationDetails {
            // Reads are positional: arguments map to pended, denied, excluded and so on in
            // declaration order. Swapping two writes without swapping the reads would silently
            // exchange those amounts rather than fail.
            return AdjudicationDetails(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AdjudicationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjudicationDetails> = Creator()
    }
}

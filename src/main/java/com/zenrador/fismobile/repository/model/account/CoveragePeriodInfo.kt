/*
 * Holds one coverage period's election, spending, balance and date figures and moves them between
 * Android components as a Parcelable. writeToParcel writes the eight amounts, the two dates, the
 * two descriptions and the display flag in declaration order. CREATOR.createFromParcel reads them
 * back by position in exactly that order, so adding, removing or reordering a field means editing
 * both sides.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class CoveragePeriodInfo(
    val adjustment: Double,
    val annualElection: Double,
    val dispPTD: Double,
    val remainingBalance: Double,
    val spent: Double,
    val disbPtdAppliedThisCoveragePeriod: Double,
    val disbPtdOtherCoveragePeriods: Double,
    val overSpent: Double,
    val endDate: Date?,
    val startDate: Date?,
    val lifeEventDescription: String?,
    val customPlanDescription: String?,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoveragePeriodInfo> =
            object : Parcelable.Creator<CoveragePeriodInfo> {
                override fun createFromParcel(parcel: Parcel): CoveragePeriodInfo {
                    // Each read must match the write at the same position; reading startDate
                    // before endDate, for instance, would swap the two dates without any error,
                    // because both are Serializable.
                    return CoveragePeriodInfo(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CoveragePeriodInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(adjustment)
            writeDouble(annualElection)
            writeDouble(dispPTD)
            writeDouble(remainingBalance)
            writeDouble(spent)
            writeDouble(disbPtdAppliedThisCoveragePeriod)
            writeDouble(disbPtdOtherCoveragePeriods)
            writeDouble(overSpent)
            // Dates go through Java serialization, which accepts null, so a missing date comes
            // back as null from the Date? cast.
            writeSerializable(endDate)
            writeSerializable(startDate)
            writeString(lifeEventDescription)
            writeString(customPlanDescription)
            // Written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (showCustomPlanDescriptionInCoveragePeriods) 1 else 0)
        }
    }
}

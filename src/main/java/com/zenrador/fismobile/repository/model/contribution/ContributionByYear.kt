/*
 * Holds one year's contribution totals and IRS limits and carries them across an Android Parcel.
 * writeToParcel writes an int, five doubles, the flag as an int and a final double. The private
 * Parcel constructor must read the same slots in the same order, so adding or reordering a field
 * means changing both. A companion factory builds an all-zero record for years with no data.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.Year

data class ContributionByYear(
    val year: Int,
    val yourContributions: Double,
    val employerContributions: Double,
    val currentYearContributions: Double,
    val familyIRSLimit: Double,
    val singleIRSLimit: Double,
    val isSingle: Boolean,
    val totalContributionsYTD: Double
) :
    Parcelable {
    /**
     * Reads isSingle back by treating any nonzero int as true, which matches the 1 or 0 that
     * writeToParcel writes for it.
     */
    private constructor(source: Parcel) : this(
        source.readInt(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readInt() != 0,
        source.readDouble()
    )


    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeDouble(yourContributions)
        out.writeDouble(employerContributions)
        out.writeDouble(currentYearContributions)
        out.writeDouble(familyIRSLimit)
        out.writeDouble(singleIRSLimit)
        out.writeInt(if (isSingle) 1 else 0)
        out.writeDouble(totalContributionsYTD)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContributionByYear> = object : Parcelable.Creator<ContributionByYear> {
            override fun createFromParcel(source: Parcel): ContributionByYear = ContributionByYear(source)
            override fun newArray(size: Int): Array<ContributionByYear?> = arrayOfNulls(size)
        }

        /**
         * Builds a zeroed record for a year with no data, flagged single; the year defaults to
         * Year.now().value, e.g. createEmptyObject(2020) gives year 2020 and all amounts 0.0.
         */
        fun createEmptyObject(year: Int = Year.now().value) = ContributionByYear(
            year,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            isSingle = true,
            totalContributionsYTD = 0.0
        )
    }
}

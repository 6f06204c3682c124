package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

data class Contribution(
    val flexKey: Long,
    val contributionDate: LocalDate,
    val employerAmount: Double,
    val employeeAmount: Double
) :
    Parcelable {
    /**
     * Read order must match writeToParcel: long, serializable date, employer amount, then employee
     * amount. The cast fails if the date slot holds anything other than LocalDate.
     */
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readSerializable() as LocalDate,
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(flexKey)
        // The date goes through Java serialization, so LocalDate must stay serializable for this parcel
        // to round-trip.
        out.writeSerializable(contributionDate)
        out.writeDouble(employerAmount)
        out.writeDouble(employeeAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contribution> = object : Parcelable.Creator<Contribution> {
            override fun createFromParcel(source: Parcel): Contribution = Contribution(source)
            override fun newArray(size: Int): Array<Contribution?> = arrayOfNulls(size)
        }
    }
}

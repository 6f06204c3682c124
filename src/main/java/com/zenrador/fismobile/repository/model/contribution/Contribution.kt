package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcel
import android.os.Parcelable

import qj.f_2

data class Contribution(
    val flexKey: Long,
    val contributionDate: f_2,
    val employerAmount: Double,
    val employeeAmount: Double
) :
    Parcelable {
    /**
     * Read order must match writeToParcel: long, serializable date, employer amount, then employee
     * amount. The cast fails if the date slot holds anything other than f_2.
     */
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readSerializable() as f_2,
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(flexKey)
        // The date goes through Java serialization, so f_2 must stay serializable for this parcel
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

/*
 * Holds an education entry (a type string, optional details and a year) and makes it Parcelable.
 * The details are written inline after a 0 or 1 marker, so their fields sit between type and year
 * in the parcel.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Education(
    val type: String,
    val education: EducationDetails?,
    val year: Int
): Parcelable {
    class Creator : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            return Education(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else EducationDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A 0 marks missing details, and a 1 comes before the details' own fields;
        // createFromParcel reads this marker to decide whether to call EducationDetails.CREATOR.
        if (education == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            education.writeToParcel(dest, flags)
        }
        dest.writeInt(year)
    }
}

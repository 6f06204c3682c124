/*
 * Pairs a uuid with a name and makes it Parcelable as two strings, written in that order.
 * Education writes it inline and reads it back through CREATOR, so changing the order here shifts
 * every Education read that follows.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(
    val uuid: String,
    val name: String
): Parcelable {

    class Creator : Parcelable.Creator<EducationDetails> {
        override fun createFromParcel(parcel: Parcel): EducationDetails {
            return EducationDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EducationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationDetails> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
    }
}

/*
 * Carries three nullable contact strings across an Android Parcel: writeToParcel writes notes,
 * phone and URL in that order, and CREATOR hands the parcel to the private constructor, which
 * reads them back in the same order.
 */
package com.zenrador.fismobile.repository.model.contactus

import android.os.Parcel
import android.os.Parcelable

data class EmployeeContact(val contactNotes: String?, val contactPhone: String?, val contactURL: String?) :
    Parcelable {
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contactNotes)
        out.writeString(contactPhone)
        out.writeString(contactURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeContact> = object : Parcelable.Creator<EmployeeContact> {
            override fun createFromParcel(source: Parcel): EmployeeContact = EmployeeContact(source)
            override fun newArray(size: Int): Array<EmployeeContact?> = arrayOfNulls(size)
        }
    }
}

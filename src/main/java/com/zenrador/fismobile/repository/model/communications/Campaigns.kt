/*
 * Holds a campaign record of nine nullable strings and lets Android pass it between components
 * through a Parcel. writeToParcel writes the fields in declaration order, and the CREATOR
 * companion reads them back in that same order, so the two lists must change together.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable

data class Campaigns(
    val id: String?,
    val administratorId: String?,
    val name: String?,
    val phoneNumber: String?,
    val status: String?,
    val gateway: String?,
    val notificationDate: String?,
    val dateCreated: String?,
    val dateUpdated: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as a possibly null string; reordering these lines without reordering
     * the reads in createFromParcel would shift values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(administratorId)
        out.writeString(name)
        out.writeString(phoneNumber)
        out.writeString(status)
        out.writeString(gateway)
        out.writeString(notificationDate)
        out.writeString(dateCreated)
        out.writeString(dateUpdated)
    }

    companion object CREATOR : Parcelable.Creator<Campaigns> {
        override fun createFromParcel(parcel: Parcel): Campaigns {
            return Campaigns(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Campaigns?> {
            return arrayOfNulls(size)
        }
    }
}

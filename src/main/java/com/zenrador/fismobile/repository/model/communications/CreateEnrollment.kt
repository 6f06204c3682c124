/*
 * Carries a created enrollment across Android components as a Parcelable. Its six strings are
 * written in declaration order and read back in that same order through the nested Creator, which
 * CREATOR exposes.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable

data class CreateEnrollment (
    val campaignId: String?,
    val consentId: String?,
    val participantId: String,
    val phoneNumber: String?,
    val status: String?,
    val dateCreated: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with createFromParcel, and reordering either side would swap
     * field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(consentId)
        out.writeString(participantId)
        out.writeString(phoneNumber)
        out.writeString(status)
        out.writeString(dateCreated)
    }

    class Creator: Parcelable.Creator<CreateEnrollment> {
        override fun createFromParcel(parcel: Parcel): CreateEnrollment {
            // participantId is the only non-nullable field, so its read is asserted non-null,
            // while the other five may come back as null.
            return CreateEnrollment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<CreateEnrollment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEnrollment> = Creator()
    }
}

/*
 * Carries a condition id with optional participant and dependent ids, and makes it Parcelable:
 * writeToParcel writes three strings that Creator reads back in the same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiParticipantCondition(
        val Id: String,
        val ParticipantId: String?,
        val DependentId: String?
) : Parcelable {
    class Creator : Parcelable.Creator<ApiParticipantCondition> {
        override fun createFromParcel(parcel: Parcel): ApiParticipantCondition {
            // Reads must follow the write order, and a null Id makes the !! throw.
            return ApiParticipantCondition(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApiParticipantCondition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Id)
        out.writeString(ParticipantId)
        out.writeString(DependentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiParticipantCondition> = Creator()
    }
}

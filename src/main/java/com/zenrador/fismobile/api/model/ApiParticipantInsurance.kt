/*
 * Holds optional insurance fields and nested carrier details, and makes them Parcelable.
 * writeToParcel writes three strings, then an int flag and, if set, the carrier's own fields, and
 * createFromParcel reads in that same order, so both sides must change together.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiParticipantInsurance(
        val Uuid: String?,
        val Carrier: String?,
        val Group: String?,
        val Details: ApiInsuranceCarrier?
) : Parcelable {
    class Creator : Parcelable.Creator<ApiParticipantInsurance> {
        override fun createFromParcel(parcel: Parcel): ApiParticipantInsurance {
            // The int read before Details is a presence flag: 0 gives null, and any other value
            // reads the carrier's fields next.
            return ApiParticipantInsurance(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ApiInsuranceCarrier.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ApiParticipantInsurance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(Carrier)
        out.writeString(Group)
        // The 0 or 1 marks whether carrier fields follow.
        if (Details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            Details.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiParticipantInsurance> = Creator()
    }
}

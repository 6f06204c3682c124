package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiErrorResponse(
    val Description: String?,
    val Code: Int = -1,
    val Id: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly: Description, Code, Id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Description)
        out.writeInt(Code)
        out.writeInt(Id)
    }

    /**
     * Missing Code or Id default to -1 when built directly, not when read from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApiErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ApiErrorResponse {
            return ApiErrorResponse(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApiErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}

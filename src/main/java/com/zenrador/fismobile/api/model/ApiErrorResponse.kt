/*
 * Models an error body whose capitalized JSON keys Moshi maps onto description, code and id, and
 * implements Parcelable by hand so it can be passed in a Bundle or Intent.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ApiErrorResponse(
    @Json(name = "Description") val description: String?,
    @Json(name = "Code") val code: Int = -1,
    @Json(name = "Id") val id: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (description, code, id) must match the reads in createFromParcel, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(code)
        out.writeInt(id)
    }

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

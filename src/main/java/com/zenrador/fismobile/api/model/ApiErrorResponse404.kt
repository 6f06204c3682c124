/*
 * Models a not-found error body with a type, title, status and trace ID, all non-null, and
 * implements Parcelable by hand so it can be passed between Android components.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiErrorResponse404(
    val type: String,
    val title: String,
    val status: Int,
    val traceId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (type, title, status, traceId) must match the reads in createFromParcel
     * below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeInt(status)
        out.writeString(traceId)
    }

    companion object CREATOR : Parcelable.Creator<ApiErrorResponse404> {
        override fun createFromParcel(parcel: Parcel): ApiErrorResponse404 {
            // Each string read is asserted with !! to satisfy the non-null constructor, so a null
            // read throws.
            return ApiErrorResponse404(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApiErrorResponse404?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a paged result's total count, page, page size and sort key, and writes them to a Parcel.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPagedParameters(
    val total_count: Long,
    val page: Int,
    val page_size: Int,
    val sort_by: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.total_count)
        out.writeInt(this.page)
        out.writeInt(this.page_size)
        out.writeString(this.sort_by)
    }

    companion object CREATOR : Parcelable.Creator<ApiPagedParameters> {
        /**
         * Reads a Long, two Ints and a String, in the order they were written. The !! assumes
         * sort_by was written as a non-null string.
         */
        override fun createFromParcel(parcel: Parcel): ApiPagedParameters {
            return ApiPagedParameters(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApiPagedParameters?>? {
            return arrayOfNulls(size)
        }
    }
}

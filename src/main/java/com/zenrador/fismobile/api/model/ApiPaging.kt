/*
 * Holds paging metadata and makes it Parcelable. Each of the three nullable Ints is written as a
 * presence flag followed by its value when set. The two sort strings are written last.
 * createFromParcel reads the same sequence back, so the two methods must change together.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiPaging(
    val TotalPages: Int? = 0,
    val PageNumber: Int? = 0,
    val PageSize: Int? = 0,
    val SortOrder: String,
    val SortField: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null value is written as a single 0. Any other value is written as 1 and then the
        // value, so a TotalPages of 5 becomes 1, 5.
        if (TotalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(TotalPages)
        }
        if (PageNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(PageNumber)
        }
        if (PageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(PageSize)
        }
        // SortOrder goes before SortField, and createFromParcel reads the two strings in that same
        // order.
        out.writeString(SortOrder)
        out.writeString(SortField)
    }

    companion object CREATOR : Parcelable.Creator<ApiPaging> {
        override fun createFromParcel(parcel: Parcel): ApiPaging {
            // Each nullable Int is written as a presence flag followed by the value
            val TotalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            val PageNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val PageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            val SortOrder = parcel.readString()!!
            val SortField = parcel.readString()!!
            // The arguments are named, so passing SortField before SortOrder is harmless. A null
            // read from the parcel is passed explicitly, so the = 0 defaults do not replace it.
            return ApiPaging(
                TotalPages = TotalPages,
                PageNumber = PageNumber,
                PageSize = PageSize,
                SortField = SortField,
                SortOrder = SortOrder,
            )
        }

        override fun newArray(size: Int): Array<ApiPaging?> {
            return arrayOfNulls(size)
        }
    }
}

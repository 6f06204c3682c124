/*
 * Parcels one vendor condition code as three nullable strings: Code, Type and Description. They
 * are written and read in that fixed order. ApiVendorCondition embeds these fields directly in its
 * own parcel.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVendorConditionCode(
    val Code: String?,
    val Type: String?,
    val Description: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(Code)
        writeString(Type)
        writeString(Description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ApiVendorConditionCode> {
        /**
         * The strings carry no names, so reordering these reads without also changing
         * writeToParcel would swap the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ApiVendorConditionCode(
                Code = readString(),
                Type = readString(),
                Description = readString()
            )
        }

        override fun newArray(size: Int): Array<ApiVendorConditionCode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVendorConditionCode> = Creator()
    }
}

/*
 * Carries a vendor condition and its condition codes across Android Parcels. writeToParcel writes
 * Uuid and Display, then the list of codes with each code's own fields. Creator.createFromParcel
 * reads the values back in exactly that order and hands each code to
 * ApiVendorConditionCode.CREATOR.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ApiVendorCondition(
    val Uuid: String?,
    val Display: String?,
    val ConditionCodes: List<ApiVendorConditionCode>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(Uuid)
        writeString(Display)
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (ConditionCodes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ConditionCodes.size)
            ConditionCodes.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ApiVendorCondition> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ApiVendorCondition(
                Uuid = readString(),
                Display = readString(),
                ConditionCodes = if (readInt() == 0) null else {
                    val size = readInt()
                    val list = ArrayList<ApiVendorConditionCode>(size)
                    for (index in 0 until size) {
                        // Codes are written inline with no class marker, so this creator must be
                        // called directly. For example, a flag of 1 and a count of 2 are followed
                        // by two Code/Type/Description triples.
                        list.add(ApiVendorConditionCode.CREATOR.createFromParcel(this))
                    }
                    list
                },
            )
        }

        override fun newArray(size: Int): Array<ApiVendorCondition?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVendorCondition> = Creator()
    }
}

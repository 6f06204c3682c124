/*
 * Wraps one page of vendor results, made up of paging parameters and an optional list of any
 * Parcelable type, for passing through Android Parcels. The parameters are written first through
 * their own writeToParcel, then the list with a presence flag and a count. Each item goes through
 * writeParcelable, which records the item's class so the reader can rebuild it.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ApiVendorResponse<T : Parcelable>(
    val parameters: ApiPagedParameters,
    val data: List<T>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        parameters.writeToParcel(this, flags)
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(data.size)
            data.forEach { writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ApiVendorResponse<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ApiVendorResponse<*> = parcel.run {
            // This read must come first because writeToParcel writes the parameters before the
            // list.
            val parameters = ApiPagedParameters.CREATOR.createFromParcel(this)
            val data = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<Parcelable?>(size)
                for (index in 0 until size) {
                    // Items are loaded with this class's class loader, so each item's class must
                    // be reachable from it.
                    list.add(readParcelable<Parcelable>(ApiVendorResponse::class.java.classLoader))
                }
                list
            }
            ApiVendorResponse<Parcelable>(
                parameters = parameters,
                data = data as List<Parcelable>?
            )
        }

        override fun newArray(size: Int): Array<ApiVendorResponse<*>?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVendorResponse<*>> = Creator()
    }
}

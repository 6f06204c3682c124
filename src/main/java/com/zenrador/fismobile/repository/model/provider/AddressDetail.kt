/*
 * Holds one postal address and makes it Parcelable as four strings. writeToParcel and
 * createFromParcel must keep the same order (city, state, street, zip), because a Parcel stores
 * values by position, not by name.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(
    val city: String,
    val state: String,
    val street: String,
    val zip: String
): Parcelable {
    class Creator : Parcelable.Creator<AddressDetail> {
        override fun createFromParcel(parcel: Parcel): AddressDetail {
            return AddressDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AddressDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(street)
        dest.writeString(zip)
    }
}

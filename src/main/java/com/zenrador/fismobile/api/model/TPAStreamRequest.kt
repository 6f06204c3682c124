/*
 * Carries a pair of nullable access and secret key strings through Android Parcels, writing and
 * reading them in the same order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class TPAStreamRequest(
    val connect_access_key: String?,
    val connect_secret_key: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(connect_access_key)
        dest.writeString(connect_secret_key)
    }


    companion object CREATOR : Creator<TPAStreamRequest> {
        override fun createFromParcel(parcel: Parcel): TPAStreamRequest {
            // The strings are read in write order. Swapping the two reads would quietly exchange
            // the access and secret keys, since both have the same type.
            return TPAStreamRequest(
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<TPAStreamRequest?> {
            return arrayOfNulls(size)
        }
    }

}

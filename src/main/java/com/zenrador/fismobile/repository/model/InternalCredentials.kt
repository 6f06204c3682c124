/*
 * Wraps a single password string so it can be passed through an Android Parcel, written and read
 * back as one string field.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(
    val password: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InternalCredentials> {
        override fun createFromParcel(parcel: Parcel): InternalCredentials {
            // The !! makes reading throw if the parcel holds a null string here.
            return InternalCredentials(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InternalCredentials?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(password)
    }
}

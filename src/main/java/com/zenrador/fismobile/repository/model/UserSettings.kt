/*
 * Carries an AES key string, stored credentials and a biometric flag through an Android Parcel,
 * reading the fields back in exactly the order writeToParcel writes them.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(
    val aesKey: String,
    val credentials: String,
    val useBiometric: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserSettings> {
        override fun createFromParcel(parcel: Parcel): UserSettings {
            return UserSettings(
                aesKey = parcel.readString()!!,
                credentials = parcel.readString()!!,
                useBiometric = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aesKey)
        dest.writeString(credentials)
        // The flag travels as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        dest.writeInt(if (useBiometric) 1 else 0)
    }
}

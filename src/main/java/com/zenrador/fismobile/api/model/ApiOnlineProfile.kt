/*
 * Carries one nullable URL through an Android Parcel. The Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiOnlineProfile(val Url: String?) : Parcelable{
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ApiOnlineProfile> = object : Parcelable.Creator<ApiOnlineProfile> {
            override fun createFromParcel(source: Parcel): ApiOnlineProfile = ApiOnlineProfile(source)
            override fun newArray(size: Int): Array<ApiOnlineProfile?> = arrayOfNulls(size)
        }
    }
}

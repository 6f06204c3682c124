/*
 * Holds two store URLs and a Utm_source string, and is Parcelable by hand. writeToParcel writes
 * the three strings in declaration order, and CREATOR reads them back in that same order, so the
 * two must change together.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiInnovatiovePartnerModel(
    val FsaStoreUrl: String,
    val HsaStoreUrl: String,
    val Utm_source: String
) : Parcelable {
    /**
     * Read-only aliases for the two URLs; Utm_source has none.
     */
    val getFsaStoreUrl: String get() { return this.FsaStoreUrl }
    val getHsaStoreUrl: String get() { return this.HsaStoreUrl }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(FsaStoreUrl)
        out.writeString(HsaStoreUrl)
        out.writeString(Utm_source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInnovatiovePartnerModel> = object : Parcelable.Creator<ApiInnovatiovePartnerModel> {
            override fun createFromParcel(`in`: Parcel): ApiInnovatiovePartnerModel {
                // Each readString() result is forced with !!, so a null slot throws, matching the
                // non-null constructor parameters.
                return ApiInnovatiovePartnerModel(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ApiInnovatiovePartnerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

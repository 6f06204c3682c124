/*
 * Describes an insurance plan with six strings and makes it Parcelable. writeToParcel writes uuid,
 * carrierAssociation, carrierBrand, carrierName, displayName and planName in that order, and
 * createFromParcel reads them back by position, so the two lists must stay aligned.
 */
package com.zenrador.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Insurance(
    val uuid: String,
    val carrierAssociation: String,
    val carrierBrand: String,
    val carrierName: String,
    val displayName: String,
    val planName: String
): Parcelable {

    class Creator : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel): Insurance {
            // Each read is positional; !! throws NullPointerException if the string at that
            // position is null.
            return Insurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = Creator()
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(carrierAssociation)
        dest.writeString(carrierBrand)
        dest.writeString(carrierName)
        dest.writeString(displayName)
        dest.writeString(planName)
    }
}

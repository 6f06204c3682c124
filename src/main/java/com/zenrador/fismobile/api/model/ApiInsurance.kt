/*
 * Describes an insurance carrier and plan through six nullable strings, and implements Parcelable
 * by hand. The parcel stores values without names, so writeToParcel and createFromParcel must keep
 * the same field order; a swap there would silently put one value in another field.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiInsurance(
    val Uuid: String?,
    val CarrierAssociation: String?,  // Null OK
    val CarrierBrand: String?,
    val CarrierName: String?,
    val DisplayName: String?,
    val PlanName: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(CarrierAssociation)
        out.writeString(CarrierBrand)
        out.writeString(CarrierName)
        out.writeString(DisplayName)
        out.writeString(PlanName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInsurance> = object : Parcelable.Creator<ApiInsurance> {
            override fun createFromParcel(`in`: Parcel): ApiInsurance {
                // Plain readString() without !! lets each null written above come back as null.
                return ApiInsurance(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<ApiInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }
}

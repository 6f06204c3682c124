/*
 * Carries one insurance plan, parceled by hand: writeToParcel writes its four strings, and Creator
 * reads them back in the same order into the constructor.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * An insurance plan of a carrier, as the participant's insurance carries it.
 */
data class ApiInsuranceCarrier(
    @Json(name = "Uuid") val uuid: String?,
    @Json(name = "CarrierName") val carrierName: String?,
    @Json(name = "DisplayName") val displayName: String?,
    @Json(name = "PlanName") val planName: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order the same as the reads in createFromParcel; a parcel stores values by
        // position, not by name, so reordering would swap fields.
        parcel.writeString(uuid)
        parcel.writeString(carrierName)
        parcel.writeString(displayName)
        parcel.writeString(planName)
    }

    class Creator : Parcelable.Creator<ApiInsuranceCarrier> {
        override fun createFromParcel(parcel: Parcel) = ApiInsuranceCarrier(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ApiInsuranceCarrier?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInsuranceCarrier> = Creator()
    }
}

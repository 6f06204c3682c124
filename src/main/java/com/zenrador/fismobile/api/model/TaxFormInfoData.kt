/*
 * Wraps a Parcelable record that pairs a nullable form name with an integer key, written and read
 * in matching order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class TaxFormInfoData {
    data class TaxFormInfo (
        val FormName : String?,
        val AccountHolderFormKey : Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, so a missing form name survives the round trip. The key is
            // a plain int and is always present.
            parcel.writeString(FormName)
            parcel.writeInt(AccountHolderFormKey)
        }

        companion object CREATOR : Creator<TaxFormInfo> {
            override fun createFromParcel(parcel: Parcel): TaxFormInfo {
                return TaxFormInfo(
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TaxFormInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

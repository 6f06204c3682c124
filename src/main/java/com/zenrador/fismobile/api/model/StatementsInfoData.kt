/*
 * Two Parcelable statement records sit inside an otherwise empty holder class, so they can be
 * passed through Android Parcels. Each record writes and reads its fields field by field in one
 * fixed order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.util.Date

class StatementsInfoData {
    data class StatementsInfo (
        val StatementDate : Date?,
        val StatementHistKey : Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The date is written as a Serializable, so a null date comes back as null. The key is
            // written as a plain int, so it cannot be null.
            parcel.writeSerializable(StatementDate)
            parcel.writeInt(StatementHistKey)
        }

        companion object CREATOR : Creator<StatementsInfo> {
            /**
             * Reads must follow the order of writeToParcel, date first and then key. Reordering
             * either side would shift every later value.
             */
            override fun createFromParcel(parcel: Parcel): StatementsInfo {
                return StatementsInfo(
                    parcel.readSerializable() as Date?, //statement Date
                    parcel.readInt(), //statement hist key
                )
            }

            override fun newArray(size: Int): Array<StatementsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike StatementsInfo, both integer fields here are nullable, so each is written behind a
     * presence flag rather than as a bare int.
     */
    data class ReAssociatedStatementsInfo (
        val StatementDate : Date?,
        val StatementHistKey : Int?,
        val StatementOptions : Int?
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(StatementDate)
            // each nullable value is preceded by a presence flag
            if (StatementHistKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(StatementHistKey)
            }
            if (StatementOptions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(StatementOptions)
            }
        }

        companion object CREATOR : Creator<ReAssociatedStatementsInfo> {
            override fun createFromParcel(parcel: Parcel): ReAssociatedStatementsInfo {
                // Each readInt() == 0 consumes a presence flag, and only a nonzero flag triggers
                // the second read. For example, a parcel of [date, 1, 42, 0] yields hist key 42
                // and null options.
                return ReAssociatedStatementsInfo(
                    parcel.readSerializable() as Date?, //statement Date
                    if (parcel.readInt() == 0) null else parcel.readInt(), //statement hist key
                    if (parcel.readInt() == 0) null else parcel.readInt()//statement options
                )
            }

            override fun newArray(size: Int): Array<ReAssociatedStatementsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

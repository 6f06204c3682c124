/*
 * Holds one person's amounts, statuses and name for an account, and carries them across Android
 * components as a Parcelable. writeToParcel writes the fields one by one, and the nested Creator
 * reads them back in exactly the same order and with the same types. Booleans travel as ints, and
 * the three strings are asserted non-null on read. The CREATOR field ties the two together for the
 * framework.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * One person's share of an account (employee or dependent).
 */
data class AccountInfo(
    val additionalDeposits: Double,
    val balance: Double,
    val depFlexAcctStatus: Int,
    val depStatus: Int,
    val empeFlexAcctStatus: Int,
    val empeRelation: Int,
    val firstName: String,
    val flexAcctKey: Int,
    val individualAmount: Double,
    val initial: String,
    val isDep: Boolean,
    val lastName: String,
    val payments: Double,
    val status: Int,
    var expanded: Boolean
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order and types here must match createFromParcel step for step. A parcel is read
     * by position, not by name, so a field added or moved on one side only shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(additionalDeposits)
        parcel.writeDouble(balance)
        parcel.writeInt(depFlexAcctStatus)
        parcel.writeInt(depStatus)
        parcel.writeInt(empeFlexAcctStatus)
        parcel.writeInt(empeRelation)
        parcel.writeString(firstName)
        parcel.writeInt(flexAcctKey)
        parcel.writeDouble(individualAmount)
        parcel.writeString(initial)
        // Parcel has no plain boolean writer here, so true is written as 1 and false as 0. The
        // reader maps any non-zero int back to true.
        parcel.writeInt(if (isDep) 1 else 0)
        parcel.writeString(lastName)
        parcel.writeDouble(payments)
        parcel.writeInt(status)
        // expanded is the one mutable field, and its current value at write time is what a copy
        // read from the parcel starts with.
        parcel.writeInt(if (expanded) 1 else 0)
    }

    class Creator : Parcelable.Creator<AccountInfo> {
        /**
         * Each readString() is forced non-null with !!. A parcel that holds a null string there
         * throws NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel) = AccountInfo(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        /**
         * Gives the framework a null-filled array of the requested size to fill when it unparcels
         * arrays.
         */
        override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
    }
}

/*
 * Parcels an insertion-ordered set of usernames by writing its size followed by each string, then
 * rebuilds the set in the same order when read back.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class SavedUsernames(
    val mIdList: LinkedHashSet<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SavedUsernames> {
        override fun createFromParcel(parcel: Parcel): SavedUsernames {
            // The leading count from writeToParcel tells how many strings follow, and reading them
            // into a LinkedHashSet keeps their written order.
            val size = parcel.readInt()

            val list = LinkedHashSet<String?>(size)
            repeat(size) {
                list.add(parcel.readString())
            }

            @Suppress("UNCHECKED_CAST")
            return SavedUsernames(list as LinkedHashSet<String>)
        }

        override fun newArray(size: Int): Array<SavedUsernames?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mIdList.size)
        mIdList.forEach { dest.writeString(it) }
    }

}

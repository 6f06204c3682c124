/*
 * Parcelable settlement reference pairing an optional sequence number with an optional date. The
 * number uses a 1/0 presence flag and the date uses Java serialization, in matching order on both
 * sides.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class RepaymentTransaction(
    val setlSeqNum: Long?,
    val setlDte: Date?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Writes 1 then the Long when present and only 0 when absent, because a bare Long has
            // no null form.
            if (setlSeqNum != null) {
                writeInt(1)
                writeLong(setlSeqNum)
            } else writeInt(0)
            // Date is Serializable, and a null date is read back as null.
            writeSerializable(setlDte)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RepaymentTransaction> {
        override fun createFromParcel(parcel: Parcel) =
            RepaymentTransaction(
                if (parcel.readInt() != 0)
                    parcel.readLong()
                else null,
                parcel.readSerializable() as Date?
            )

        override fun newArray(size: Int): Array<RepaymentTransaction?> = arrayOfNulls(size)
    }
}

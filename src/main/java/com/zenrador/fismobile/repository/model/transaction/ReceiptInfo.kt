/*
 * Holds a receipt attached to a transaction and writes its Parcelable form by hand. writeToParcel
 * and createFromParcel must handle the same fields in the same order, or every later value is read
 * from the wrong place.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A receipt attached to a transaction.
 */
data class ReceiptInfo(
    val docDisplayName: String?,
    val docId: String?,
    val fileKey: Long?,
    val originalFileName: String?,
    val tpaId: String?,
    val uploadDate: Date?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docDisplayName)
        parcel.writeString(docId)
        // A flag of 0 or 1 comes first, and the Long follows only when it is present;
        // createFromParcel reads the flag before deciding whether to read the value.
        if (fileKey == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(fileKey) }
        parcel.writeString(originalFileName)
        parcel.writeString(tpaId)
        parcel.writeSerializable(uploadDate)
    }

    class Creator : Parcelable.Creator<ReceiptInfo> {
        override fun createFromParcel(parcel: Parcel) = ReceiptInfo(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<ReceiptInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks to rebuild the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptInfo> = Creator()
    }
}

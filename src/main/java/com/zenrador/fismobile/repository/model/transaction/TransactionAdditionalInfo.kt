/*
 * Carries optional extra details of a transaction and flattens them into an Android Parcel and
 * back. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in exactly that order, so any field added or moved must change both sides together.
 * Nullable Boolean, Int and list fields each get a leading int marker, 0 for null and 1 for
 * present, before their value. Strings use the Parcel's own null handling, and the date goes
 * through Java serialization.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

data class TransactionAdditionalInfo(
    val checkTraceNum : String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val receiptsInfo: List<ReceiptInfo>?,
    val reimbDate : Date?,
    val reimbMethod : Int?,
    val scc : String?,
    val paymentId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionAdditionalInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionAdditionalInfo> {

        override fun createFromParcel(parcel: Parcel): TransactionAdditionalInfo {
            val checkTraceNum = parcel.readString()
            val isPayProvider = parcel.readInt()
            // The first int is the presence marker, and a second int is read only when the marker
            // is nonzero, so a stored false arrives as 1 then 0 and yields false rather than null.
            val isPayProviderBool = if (isPayProvider == 0) null else parcel.readInt() != 0

            val merchantName = parcel.readString()

            // a leading 0 marks a null list, otherwise the size and the items follow
            val receiptsInfo = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ReceiptInfo>(size)
                repeat(size) { list.add(ReceiptInfo.CREATOR.createFromParcel(parcel)) }
                list
            }

            // The cast accepts null, which matches writeSerializable being given a null date.
            val reimbDate = parcel.readSerializable() as Date?

            val reimbMethod = if (parcel.readInt() == 0) null else parcel.readInt()
            val scc = parcel.readString()
            val paymentId = parcel.readString()

            return TransactionAdditionalInfo(
                checkTraceNum,
                isPayProviderBool,
                merchantName,
                receiptsInfo,
                reimbDate,
                reimbMethod,
                scc,
                paymentId
            )
        }

        override fun newArray(size: Int): Array<TransactionAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order must mirror createFromParcel; for example, two receipts write 1, then 2,
     * then each receipt's own fields inline.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(checkTraceNum)
        when (isPayProvider) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (isPayProvider) 1 else 0)
            }
        }

        out.writeString(merchantName)

        when (receiptsInfo) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(receiptsInfo.size)
                for (receipt in receiptsInfo) {
                    receipt.writeToParcel(out, flags)
                }
            }
        }

        out.writeSerializable(reimbDate)

        when (reimbMethod) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(reimbMethod)
            }
        }

        out.writeString(scc)
        out.writeString(paymentId)
    }
}

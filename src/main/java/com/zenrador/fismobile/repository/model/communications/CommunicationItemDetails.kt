/*
 * Carries one communication's details between Android components by writing its fields into a
 * Parcel in a fixed order and rebuilding them through the nested Creator, which CREATOR exposes.
 * Reads must follow the write order exactly.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable

data class CommunicationItemDetails (
        val barcodeAlign: String?,
        val body: String?,
        val communicationChannel: Int?,
        val communicationRuleKey: Int,
        val communicationRuleType: CommunicationRuleType,
        val communicationVersion: Int,
        val documentTrackingNum: Long,
        val participantId: Long,
        val senderAddress: String?,
        val subject: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcodeAlign)
        out.writeString(body)
        // The nullable channel goes out as a presence flag. Null writes a single 0, while a value
        // such as 2 writes 1 and then 2.
        out.writeInt(communicationChannel?.let {
            out.writeInt(1)
            communicationChannel
        } ?: 0)
        out.writeInt(communicationRuleKey)
        // The enum travels as its constant name and is restored with valueOf, so both sides must
        // share the same constant names.
        out.writeString(communicationRuleType.name)
        out.writeInt(communicationVersion)
        out.writeLong(documentTrackingNum)
        out.writeLong(participantId)
        out.writeString(senderAddress)
        out.writeString(subject)
    }

    class Creator: Parcelable.Creator<CommunicationItemDetails> {
        override fun createFromParcel(parcel: Parcel): CommunicationItemDetails {
            return CommunicationItemDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // Flag 0 means the channel was null and no value follows. Any other flag means
                    // the next int is the channel.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt(),
                CommunicationRuleType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<CommunicationItemDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationItemDetails> = Creator()
    }
}

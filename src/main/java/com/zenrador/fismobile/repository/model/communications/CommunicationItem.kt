/*
 * Represents one communication and makes it Parcelable by hand. writeToParcel and createFromParcel
 * must keep the same field order: a long key, an optional channel behind a flag, ints and strings,
 * the rule type as its enum name, and three dates as Serializable objects.
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class CommunicationItem(
    val communicationRequestKey: Long,
    val communicationRuleChannel: Int?,
    val communicationRuleKey: Int,
    val communicationRuleName: String,
    val communicationRuleType: CommunicationRuleType,
    val communicationVersion: Int,
    val insertDte: Date?,
    val readDte: Date?,
    val subject: String?,
    val updateDte: Date?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(communicationRequestKey)
        // A presence flag precedes the optional channel value
        if (communicationRuleChannel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communicationRuleChannel)
        }
        out.writeInt(communicationRuleKey)
        out.writeString(communicationRuleName)
        // Stored by enum name, because createFromParcel restores it with valueOf, which throws if
        // no constant has that name.
        out.writeString(communicationRuleType.name)
        out.writeInt(communicationVersion)
        // Serializable carries a null date as well, and the reader casts it back to Date?.
        out.writeSerializable(insertDte)
        out.writeSerializable(readDte)
        out.writeString(subject)
        out.writeSerializable(updateDte)
    }

    companion object CREATOR : Parcelable.Creator<CommunicationItem> {
        override fun createFromParcel(parcel: Parcel): CommunicationItem = CommunicationItem(
            parcel.readLong(),
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!.let { CommunicationRuleType.valueOf(it) },
            parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readSerializable() as Date?)

        override fun newArray(size: Int): Array<CommunicationItem?> = arrayOfNulls(size)
    }
}

/*
 * Holds one scheduled recurring claim payment and flattens it to and from an Android Parcel.
 * writeToParcel and createFromParcel must walk the nineteen constructor fields in the same order.
 * Nullable Ints, the Double and the optional type are preceded by a 1/0 presence flag, enums
 * travel by name and dates go through Java serialization. getId exposes claimKey as the identifier
 * that Identified requires.
 */
package com.zenrador.fismobile.repository.model.payment

import android.os.Parcel
import android.os.Parcelable
import app.format.Identified
import org.threeten.bp.ZonedDateTime

/**
 * viewBillPayItemStatus defaults to SCHEDULED only when a caller omits it; the parcel always
 * writes it, so a restored object keeps its actual status.
 */
class FutureRecurringPayment (
    val acctTypeCode: String?,
    val acctTypeDesc: String?,
    val claimant: String?,
    val claimKey: Int,
    val employerId: String,
    val endDate: ZonedDateTime?,
    val frequencyType: FrequencyType,
    val nextRunDate: ZonedDateTime?,
    val participantId: String,
    val payee: String?,
    val remainingNumRecurrences: Int?,
    val scc: String?,
    val startDate: ZonedDateTime?,
    val taskScheduleKey: Int?,
    val totalNumRecurrences: Int?,
    val tpaId: String,
    val txnAmt: Double?,
    val type: RecurringClaimType?,
    val viewBillPayItemStatus: ViewBillPayItemStatus = ViewBillPayItemStatus.SCHEDULED
) : Parcelable, Identified<Int> {

    /**
     * claimKey is a non-null Int, so every instance has an id.
     */
    override fun getId() = claimKey

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(acctTypeCode)
            writeString(acctTypeDesc)
            writeString(claimant)
            writeInt(claimKey)
            writeString(employerId)
            // Nullable dates go through writeSerializable, and readSerializable hands null back as
            // null.
            writeSerializable(endDate)
            // Stored by name: on read, valueOf throws IllegalArgumentException unless the string
            // matches a constant exactly.
            writeString(frequencyType.name)
            writeSerializable(nextRunDate)
            writeString(participantId)
            writeString(payee)
            // Presence flag: 0 means null and no value follows, 1 means the value follows. For
            // example, 3 writes 1 then 3, while null writes only 0.
            if (remainingNumRecurrences == null) writeInt(0) else {
                writeInt(1)
                writeInt(remainingNumRecurrences)
            }
            writeString(scc)
            writeSerializable(startDate)
            if (taskScheduleKey == null) writeInt(0) else {
                writeInt(1)
                writeInt(taskScheduleKey)
            }
            if (totalNumRecurrences == null) writeInt(0) else {
                writeInt(1)
                writeInt(totalNumRecurrences)
            }
            writeString(tpaId)
            // Same flag scheme as the Int fields, with the non-null branch written first.
            if (txnAmt != null) {
                writeInt(1)
                writeDouble(txnAmt)
            } else writeInt(0)
            // On read, a 0 flag restores null, not RecurringClaimType.NONE, so absent and NONE
            // stay distinct.
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(viewBillPayItemStatus.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FutureRecurringPayment> {
        /**
         * Kotlin evaluates the constructor arguments left to right, so each flag is read before
         * its value and the reads follow the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel): FutureRecurringPayment {
            return parcel.run {
                // employerId, participantId and tpaId are asserted with !!, so a null in any of
                // them makes the read throw.
                FutureRecurringPayment(
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readString()!!,
                    readSerializable() as ZonedDateTime?,
                    FrequencyType.valueOf(readString()!!),
                    readSerializable() as ZonedDateTime?,
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null
                    else readInt(),
                    readString(),
                    readSerializable() as ZonedDateTime?,
                    if (readInt() == 0) null
                    else readInt(),
                    if (readInt() == 0) null
                    else readInt(),
                    readString()!!,
                    if (readInt() != 0) readDouble() else null,
                    if (readInt() != 0) RecurringClaimType.valueOf(readString()!!) else null,
                    ViewBillPayItemStatus.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<FutureRecurringPayment?> = arrayOfNulls(size)
    }
}

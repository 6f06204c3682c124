/*
 * Describes a bank account linked for HSA contributions, parcelled by hand, and converts it to the
 * API model. Every field may be null. Nullable ints use a 0/1 presence marker before the value,
 * strings are written directly, and the Date goes through Java serialization. The Creator reads
 * everything back in the same order.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import java.util.Date

/**
 * An external bank account linked to an HSA for contributions.
 */
data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?,
    val extBankAcctKey: Int?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: Date?,
    val tpaId: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is three marker-prefixed ints, five strings, the date, then tpaId.
     * createFromParcel must mirror it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null status writes only 0. A status of 7 writes 1 and then 7, and the reader sees the
        // 1 and reads the 7.
        if (bankAccountStatusCdeEnumeration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bankAccountStatusCdeEnumeration) }
        if (bankAcctTypeCdeEnumeration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(bankAcctTypeCdeEnumeration) }
        if (extBankAcctKey == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(extBankAcctKey) }
        parcel.writeString(bankAccountNumber)
        parcel.writeString(bankRoutingNumber)
        parcel.writeString(bankAcctNickName)
        parcel.writeString(bankAccountName)
        parcel.writeString(dataPartnerId)
        // Date is Serializable, so it is written as a serialized object; a null date is written as
        // null.
        parcel.writeSerializable(confirmDte)
        parcel.writeString(tpaId)
    }

    class Creator : Parcelable.Creator<ExternalBankAccountInfo> {
        /**
         * readSerializable() is cast to Date?, so a null written above comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ExternalBankAccountInfo(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString()
        )

        /**
         * Returns a null-filled array for the framework to fill.
         */
        override fun newArray(size: Int): Array<ExternalBankAccountInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalBankAccountInfo> = Creator()
    }
}

/**
 * Arguments are positional and follow a different order than this class declares, matching
 * ApiExternalBankAccount's parameter list. Several share a type (String?, Int?), so a swapped pair
 * would still compile and silently exchange values.
 */
fun ExternalBankAccountInfo.toApiExternalBankAccount() = ApiExternalBankAccount(
    bankAccountName,
    bankAccountNumber,
    bankAccountStatusCdeEnumeration,
    bankAcctNickName,
    bankAcctTypeCdeEnumeration,
    bankRoutingNumber,
    confirmDte,
    dataPartnerId,
    extBankAcctKey,
    tpaId
)

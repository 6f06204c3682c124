/*
 * Carries three Double credit amounts plus DataPartnerId, ExtBankAcctKey and TpaId, and implements
 * Parcelable by hand, with writeToParcel and the Creator in CREATOR encoding the same field order.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ApiExternalBankAccountValidationRequest(
    val CreditAmt1: Double,
    val CreditAmt2: Double,
    val CreditAmt3: Double,
    val DataPartnerId: String,
    val ExtBankAcctKey: Int,
    val TpaId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiExternalBankAccountValidationRequest> = Creator()
    }

    class Creator : Parcelable.Creator<ApiExternalBankAccountValidationRequest> {
        /**
         * Reads in exactly the order writeToParcel writes: three doubles, a string, an int, then a
         * string. Any mismatch shifts every later value, and !! throws if a string slot holds
         * null.
         */
        override fun createFromParcel(source: android.os.Parcel): ApiExternalBankAccountValidationRequest =
            ApiExternalBankAccountValidationRequest(
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )

        override fun newArray(size: Int): Array<ApiExternalBankAccountValidationRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeDouble(CreditAmt1)
        dest.writeDouble(CreditAmt2)
        dest.writeDouble(CreditAmt3)
        dest.writeString(DataPartnerId)
        dest.writeInt(ExtBankAcctKey)
        dest.writeString(TpaId)
    }
}

/*
 * Holds one tax form record from the API response and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order. The two must stay in step, so adding, removing or reordering
 * a field means changing both.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A container class for the API response contract.
 */
class ReAssociatedTaxFormInfoData {
    /**
     * Property names keep the API's capitalised spelling, so renaming one would break matching
     * with the response contract.
     */
    data class ReAssociatedTaxFormInfo(
        val AccountDetailsXml: String?,
        val AccountHolderFormKey: Int,
        val DeliveryMethod: Byte?,
        val ExternalAcctId: String?,
        val FlexAcctKey: Int?,
        val FormName: String?,
        val MailedDte: Date?,
        val PcsFileKey: Int?,
        val TaxFormKey: Int?,
        val TaxFormOptions: Int?,
        val TaxYear: Int?,
        val TpaId: String?
    ) : Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nullable strings go straight to writeString, since readString gives null back; the
         * nullable numbers need the presence flag below.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(AccountDetailsXml)
            parcel.writeInt(AccountHolderFormKey)
            // Each nullable number is written as an int flag and then the value. For example, a
            // null DeliveryMethod writes only 0, and a value of 5 writes 1 and then the byte 5.
            if (DeliveryMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeByte(DeliveryMethod)
            }
            parcel.writeString(ExternalAcctId)
            if (FlexAcctKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(FlexAcctKey)
            }
            parcel.writeString(FormName)
            // The date is written with Java serialization, and a null date comes back as null.
            parcel.writeSerializable(MailedDte)
            if (PcsFileKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(PcsFileKey)
            }
            if (TaxFormKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(TaxFormKey)
            }
            if (TaxFormOptions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(TaxFormOptions)
            }
            if (TaxYear == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(TaxYear)
            }
            parcel.writeString(TpaId)
        }

        companion object CREATOR : Parcelable.Creator<ReAssociatedTaxFormInfo> {

            /**
             * Each `readInt() == 0` check reads the presence flag, so the value is read only when
             * the flag is 1.
             */
            override fun createFromParcel(parcel: Parcel): ReAssociatedTaxFormInfo =
                ReAssociatedTaxFormInfo(
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readByte(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            /**
             * Supplies an empty array of the requested size for Parcel to fill.
             */
            override fun newArray(i: Int): Array<ReAssociatedTaxFormInfo?> = arrayOfNulls(i)
        }
    }
}

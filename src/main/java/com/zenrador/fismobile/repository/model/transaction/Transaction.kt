/*
 * Represents one account transaction as an immutable data class that Android can pass between
 * components as a Parcelable. Tax amounts, the tax-year flag and the tax-amount flag are parsed
 * from the raw string fields once, during construction. The FX claim status, display type and
 * transaction type are recomputed on every read. writeToParcel and CREATOR.createFromParcel share
 * one field order, and each nullable Int or nested DepositDetails is preceded by a 0/1 presence
 * flag.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable
import app.format.Identified
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import java.util.Date

data class Transaction(
    val transactionId: String,
    val date: Date?,
    val accountFlexKey: Long,
    val status: TransactionStatus,
    val statusText: String,
    val amount: Double,
    val balanceDue: Double,
    val type: String,
    val transactionAdjCde: TransactionAdjCde,
    val claimId: String?,
    val claimant: String,
    val description: String,
    val serviceStartDate: Date?,
    val settlementDate: String,
    val fxClaimStatus: Int?,
    val fXClaimReimbursedTotalAmt: Double,
    val eligibleAmount: Double,
    val seqNumber: Long,
    val hsaTransactionType: String?,
    val hasReceipt: Boolean,
    val canUploadReceipt: Boolean,
    val hasBalanceDue: Boolean = false,
    val postTaxAmtRaw: String?,
    val preTaxAmtRaw: String?,
    val taxYear: String?,
    val depositDetails: DepositDetails?,
    val txnOverDistAmt: Double,
    val transactionCde: Int?
) : Identified<String> , Parcelable {

    override fun getId(): String = transactionId

    /**
     * Null, blank or unparsable text falls back to 0.00; for example " 12.50 " trims to 12.5,
     * while "abc" becomes 0.00.
     */
    val postTaxAmtDouble: Double = if(postTaxAmtRaw != null){postTaxAmtRaw.trim().toDoubleOrNull() ?: 0.00}else{ 0.00 }
    val preTaxAmtDouble: Double = if(preTaxAmtRaw != null){preTaxAmtRaw.trim().toDoubleOrNull() ?: 0.00}else{ 0.00 }
    /**
     * The text is not trimmed here, so a year with surrounding spaces fails toIntOrNull and
     * becomes 0.
     */
    private val taxYearInt: Int = if(taxYear != null){taxYear.toIntOrNull() ?: 0}else{ 0 }

    /**
     * Computed once from the parsed values above, so these two lines must stay below them; a
     * declaration placed earlier would read the primitive default 0.0 instead.
     */
    val hasTaxAmt: Boolean = getHasTaxAmtProperty()
    val hasTaxYear: Boolean = getHasTaxYearProperty()

    val fxClaimStatusEnum: FXClaimStatusEnum
        get() = getFXClaimStatusEnum()

    /**
     * Unlike transactionType, this yields display text and can differ from the raw type: it says
     * "Refund" for a claim or card whose transactionCde is 14.
     */
    val getTransactionType: String
        get() = getTransactionTypeProperty()

    val transactionType: TransactionType
        get() = TransactionType.convert(type)

    private fun getHasTaxYearProperty() : Boolean {
        return taxYearInt > 0 && getHasTaxAmtProperty()
    }

    /**
     * Trace: preTax "0" and postTax "5" parse to 0.0 and 5.0, so the first check passes, and the
     * non-blank preTax returns true. With both "0", the first check returns false.
     */
    private fun getHasTaxAmtProperty():Boolean{
        if(postTaxAmtDouble == 0.00 && preTaxAmtDouble == 0.00){
            return false
        }
        if(postTaxAmtRaw == null && preTaxAmtRaw == null){
            return false
        }
        if(preTaxAmtRaw != null && preTaxAmtRaw.isNotBlank()){
            return true
        }
        if(postTaxAmtRaw != null && postTaxAmtRaw.isNotBlank()){
            return true
        }

        return false
    }

    private fun getTransactionTypeProperty(): String {
        // The comparison is case-insensitive against the enum names, so "card" with transactionCde
        // 14 gives "Refund". Every other combination returns type unchanged.
        if (type.uppercase() == TransactionType.CLAIM.name || type.uppercase() == TransactionType.CARD.name) {
            if(transactionCde!=null && transactionCde == 14){
                return "Refund"
            }
        }
        return type
    }

    private fun getFXClaimStatusEnum(): FXClaimStatusEnum {
        return FXClaimStatusEnum.fromInt(fxClaimStatus)
    }

    fun isDepositDetails(): Boolean {
        // True only when details exist and their forfeited amount is above zero; forfeitedAmount
        // is forced non-null with !! here.
        if (depositDetails != null && depositDetails.forfeitedAmount!! > 0.0) {
            return true;
        }
        return false
    }

    fun isFX(): Boolean {
        // Needs both a non-null raw code and a mapped status other than NONE.
        return fxClaimStatus != null && FXClaimStatusEnum.NONE != fxClaimStatusEnum
    }

    fun isTypeCard() : Boolean{
        return transactionType == TransactionType.CARD
    }

    /**
     * This write order is the wire format. Any added, removed or moved field must be mirrored at
     * the same position in createFromParcel. Enums travel by name and are rebuilt with valueOf, so
     * renaming a constant breaks reading earlier parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeSerializable(date)
        parcel.writeLong(accountFlexKey)
        parcel.writeString(status.name)
        parcel.writeString(statusText)
        parcel.writeDouble(amount)
        parcel.writeDouble(balanceDue)
        parcel.writeString(type)
        parcel.writeString(transactionAdjCde.name)
        parcel.writeString(claimId)
        parcel.writeString(claimant)
        parcel.writeString(description)
        parcel.writeSerializable(serviceStartDate)
        parcel.writeString(settlementDate)
        // The 0/1 presence flag lets the reader return null without consuming a value that was
        // never written.
        if (fxClaimStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fxClaimStatus)
        }
        parcel.writeDouble(fXClaimReimbursedTotalAmt)
        parcel.writeDouble(eligibleAmount)
        parcel.writeLong(seqNumber)
        parcel.writeString(hsaTransactionType)
        // Booleans are written as 1/0 ints and read back as "!= 0".
        parcel.writeInt(if (hasReceipt) 1 else 0)
        parcel.writeInt(if (canUploadReceipt) 1 else 0)
        parcel.writeInt(if (hasBalanceDue) 1 else 0)
        parcel.writeString(postTaxAmtRaw)
        parcel.writeString(preTaxAmtRaw)
        parcel.writeString(taxYear)
        if (depositDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested details are written inline with the same flags, so DepositDetails.CREATOR
            // must read them back at exactly this position.
            depositDetails.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(txnOverDistAmt)
        if (transactionCde == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactionCde)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                // The arguments are positional in constructor order, which matches the write
                // order. The !! calls restore non-null String properties.
                return Transaction(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readLong(),
                    TransactionStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    TransactionAdjCde.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { DepositDetails.CREATOR.createFromParcel(parcel) },
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an empty array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}

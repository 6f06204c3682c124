/*
 * Holds one external bank account record in fields that may all be null; @Parcelize generates its
 * Parcelable code, so no read or write steps are written by hand.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApiExternalBankAccount(
    val BankAccountName: String?,
    val BankAccountNumber: String?,
    val BankAccountStatusCdeEnumeration: Int?,
    val BankAcctNickName: String?,
    val BankAcctTypeCdeEnumeration: Int?,
    val BankRoutingNumber: String?,
    val ConfirmDte: Date?,
    val DataPartnerId: String?,
    val ExtBankAcctKey: Int?,
    val TpaId: String?
) : Parcelable

/*
 * Extension functions convert between repository payment models and API models. Outgoing requests
 * become API request objects, and API bank accounts and repayment histories become repository
 * types, with fields passed by position.
 */
package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiBankAccount
import com.zenrador.fismobile.api.model.ApiRepaymentHistory
import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransactionRequest
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistoryStatus
import app.format.DateUtils

fun RepaymentRequest.toApiRepaymentRequest() =
    ApiRepaymentRequest(
        amount,
        bankAccountKey,
        bankAccountName
    )

/**
 * A null setlDte stays null; a present date is turned into a string with
 * DateUtils.compactDateFormat.
 */
fun RepaymentTransaction.toApiRepaymentTransaction() =
    ApiRepaymentTransactionRequest(
        setlSeqNum,
        setlDte?.let { DateUtils.compactDateFormat.format(it) }
    )

fun ApiBankAccount.toBankAccount() =
    BankAccount(
        BankAccountKey,
        BankAccountName,
        BankAccountNumber
    )

/**
 * The raw Status goes through RepaymentHistoryStatus.fromCode; the other fields pass through
 * unchanged.
 */
fun ApiRepaymentHistory.toRepaymentHistory() =
    RepaymentHistory(
        Amount,
        BankAccountKey,
        BankAccountName,
        RequestDate,
        RepaymentHistoryStatus.fromCode(Status)
    )

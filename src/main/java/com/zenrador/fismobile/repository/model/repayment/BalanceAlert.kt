/*
 * Holds the participant's ineligible charge balance alert and builds it from the API model.
 */
package com.zenrador.fismobile.repository.model.repayment

import com.zenrador.fismobile.api.model.ApiBalanceAlert

/**
 * The ineligible charge balance the participant owes and whether repayments are in progress.
 */
data class BalanceAlert(
    val ineligibleChargeBalanceMessage: String,
    val balanceDue: Double,
    val transactionsPendingProcessing: Boolean
) {
    /**
     * Only a positive balance counts as due, so zero or a negative balance gives false.
     */
    fun hasBalanceDue() = balanceDue > 0.0
    fun hasTransactionProcessing() = transactionsPendingProcessing
}

/**
 * Fields are copied as they are, with no defaults applied.
 */
fun ApiBalanceAlert.toBalanceAlert() = BalanceAlert(
    IneligibleChargeBalanceMessage,
    BalanceDue,
    TransactionsPendingProcessing
)

/*
 * Holds an alert message, an amount due and a pending-transactions flag; none is nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiBalanceAlert(
    val IneligibleChargeBalanceMessage: String,
    val BalanceDue: Double,
    val TransactionsPendingProcessing: Boolean
)

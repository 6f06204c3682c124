/*
 * Read-only account snapshot whose every field is nullable, so any value may be absent; the status
 * fields hold raw Int codes and the amounts are Doubles.
 */
package com.zenrador.fismobile.api.model

data class ApiAccountInfo(
    val AdditionalDeposits: Double?,
    val Balance: Double?,
    val DepFlexAcctStatus: Int?,
    val DepStatus: Int?,
    val EmpeFlexAcctStatus: Int?,
    val EmpeRelation: Int?,
    val FirstName: String?,
    val FlexAcctKey: Int?,
    val IndividualAmount: Double?,
    val Initial: String?,
    val IsDep: Boolean?,
    val LastName: String?,
    val Payments: Double?,
    val Status: Int?
)

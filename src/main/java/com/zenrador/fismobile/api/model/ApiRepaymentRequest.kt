/*
 * Carries the amount and bank account for a new repayment request.
 */
package com.zenrador.fismobile.api.model

data class ApiRepaymentRequest(
	val Amount: Double,
	val BankAccountKey: Int,
	val BankAccountName: String
)

/*
 * Holds one past repayment request: amount, bank account, request date and status.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiRepaymentHistory(
	val Amount: Double,
	val BankAccountKey: Int,
	var BankAccountName: String,
    var RequestDate: Date,
    var Status: Int
)

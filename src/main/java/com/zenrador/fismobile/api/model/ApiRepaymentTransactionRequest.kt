/*
 * Identifies a repayment transaction by SeqNum and SetlDte, both nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiRepaymentTransactionRequest(
	val SeqNum: Long?,
	val SetlDte: String?
)
